import com.syterel.office.word.Paragraph;
import com.syterel.office.word.Run;
import com.syterel.office.word.WordDocument;

/**
 * Opens a .docx (first argument), adds a paragraph at its end and saves it under another name (second argument).
 */
public class CopyDocument
{
	public static void main(String[] args) throws Exception
	{
		WordDocument document = new WordDocument(args[0]);

		Paragraph paragraph = new Paragraph();
		paragraph.add(new Run("This paragraph was added by CopyDocument."));
		document.getBody().add(paragraph);

		document.save(args[1], false);
	}
}
