import com.velneLia.VelneLia;

/**
 * Writes a transformer inspection report: the arguments are those of VelneLia.make, in its order
 * (path of the .docx, date, transformer number, high voltage, low voltage, ratio, result, reactance
 * result, path of the graph picture).
 */
public class MakeReport
{
	public static void main(String[] args)
	{
		VelneLia.getInstance().make(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8]);
	}
}
