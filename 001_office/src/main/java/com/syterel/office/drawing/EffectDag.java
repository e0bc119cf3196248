/*
 * Holds a DrawingML effect DAG as a set of optional child effects plus a name and a container
 * type, read from an XML stream and written back as markup. parse walks the stream from the
 * opening tag to its matching end tag. It hands each recognized child start element to that
 * effect's own constructor and keeps the data-less children as booleans. toString rebuilds the
 * element with its children in a fixed order, and copyTo and clone copy the child effects through
 * their clone methods. The tag name is held per instance, so the same logic can read and write an
 * element under another tag.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * Mutable holder with no validation: setters and parse accept any combination of children, and
 * nothing checks that they are consistent with the type.
 */
public class EffectDag
{
	/**
	 * Each effect field below is null when the element had no such child; toString and copyTo both
	 * skip a null field.
	 */
	private AlphaBiLevelEffect alphaBiLevelEffect;
	/**
	 * alphaCeiling, alphaFloor and grayscl carry no data in this class, so they are kept as flags:
	 * true means the empty child element is present.
	 */
	private boolean alphaCeilingEffect;
	private boolean alphaFloorEffect;
	private AlphaInverseEffect alphaInverseEffect;
	private AlphaModulateEffect alphaModulateEffect;
	private AlphaModulateFixedEffect alphaModulateFixedEffect;
	private AlphaInsetOutsetEffect alphaInsetOutsetEffect;
	private AlphaReplaceEffect alphaReplaceEffect;
	private BiLevelEffect biLevelEffect;
	private BlendEffect blendEffect;
	private BlurEffect blurEffect;
	private ColorChangeEffect colorChangeEffect;
	private SolidColorReplacement solidColorReplacement;
	/**
	 * Nested container child; toString writes it first, ahead of every other child.
	 */
	private EffectContainer container;
	private DuotoneEffect duotoneEffect;
	/**
	 * Value of the ref attribute of an effect child; null means toString writes no effect element.
	 */
	private String effectReference;
	private FillEffect fillEffect;
	private FillOverlayEffect fillOverlayEffect;
	private GlowEffect glowEffect;
	private boolean grayScaleEffect;
	private HslEffect hslEffect;
	private InnerShadowEffect innerShadowEffect;
	private LuminanceEffect luminanceEffect;
	private OuterShadowEffect outerShadowEffect;
	private PresetShadow presetShadow;
	private ReflectionEffect reflectionEffect;
	private RelativeOffsetEffect relativeOffsetEffect;
	private SoftEdgeEffect softEdgeEffect;
	private TintEffect tintEffect;
	private TransformEffect transformEffect;
	/**
	 * Optional name attribute; null leaves it out of the output.
	 */
	private String name;
	/**
	 * Container type attribute; every constructor starts it at NONE, and NONE leaves the attribute
	 * out of the output.
	 */
	private EffectContainerType type;
	/**
	 * Local tag name used for both the opening and closing tag in toString and as the end tag that
	 * stops parse; it defaults to effectDag.
	 */
	private String elementName = "effectDag";

	/**
	 * Builds an empty DAG with no children, the NONE type and the effectDag tag.
	 */
	public EffectDag()
	{
		type = EffectContainerType.NONE;
	}

	/**
	 * The reader must sit on the opening start element, because parse reads the name and type
	 * attributes from the current event before it advances.
	 */
	public EffectDag(InternalXMLStreamReader reader) throws XMLStreamException
	{
		type = EffectContainerType.NONE;
		parse(reader);
	}

	/**
	 * Empty DAG that serializes under a different tag; this() runs first so the type still starts
	 * as NONE.
	 */
	EffectDag(String elementName)
	{
		this();
		this.elementName = elementName;
	}

	EffectDag(InternalXMLStreamReader reader, String elementName) throws XMLStreamException
	{
		type = EffectContainerType.NONE;
		// elementName is set before parse because parse captures it as the end tag to stop at;
		// swapping these lines would make the loop wait for an effectDag end tag instead.
		this.elementName = elementName;
		parse(reader);
	}

	/**
	 * Reads attributes from the current start element, then steps through events until the end
	 * element named elementName in the DrawingML main namespace. Each recognized start element
	 * goes to the matching effect constructor, which reads from the same reader. If a child
	 * appears twice, the later one replaces the earlier one. Unrecognized elements are not kept;
	 * the loop just keeps advancing through their events.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		String endElementName = elementName;

		// A missing name attribute leaves name null, so toString then omits it.
		name = reader.get().getAttributeValue(null, "name");
		
		String temp = null;

		// A missing and an empty type attribute both keep the NONE default; for example type="" is
		// never passed to the enum parser.
		if ((temp = reader.get().getAttributeValue(null, "type")) != null && temp.length() > 0)
		{
			type = DrawingEnumUtil.parseEffectContainerType(temp);
		}

		// Moves off the opening start element so it is not examined again as if it were a child.
		reader.get().next();

		while (true)
		{
			// Each branch checks the event kind, then a non-null local name and namespace, then
			// compares both. Only children in the DrawingML main namespace are recognized, so an
			// alphaBiLevel element in another namespace is passed over.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaBiLevel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				alphaBiLevelEffect = new AlphaBiLevelEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaCeiling") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				// The flag is set from the start tag alone; any content inside the element is
				// passed over by later loop steps.
				alphaCeilingEffect = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaFloor") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				alphaFloorEffect = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaInv") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				alphaInverseEffect = new AlphaInverseEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				alphaModulateEffect = new AlphaModulateEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaModFix") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				alphaModulateFixedEffect = new AlphaModulateFixedEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaOutset") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				alphaInsetOutsetEffect = new AlphaInsetOutsetEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaRepl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				alphaReplaceEffect = new AlphaReplaceEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("biLevel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				biLevelEffect = new BiLevelEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blend") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				blendEffect = new BlendEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blur") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				blurEffect = new BlurEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("clrChange") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				colorChangeEffect = new ColorChangeEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("clrRepl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				solidColorReplacement = new SolidColorReplacement(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cont") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				// The nested container is parsed by EffectContainer from the same reader; if
				// several cont children appear, only the last one is kept.
				container = new EffectContainer(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("duotone") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				duotoneEffect = new DuotoneEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effect") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				// Only the ref attribute is read, and this branch does not advance the reader; the
				// next() at the end of the loop moves on from the effect start element.
				effectReference = reader.get().getAttributeValue(null, "ref");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				fillEffect = new FillEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fillOverlay") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				fillOverlayEffect = new FillOverlayEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("glow") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				glowEffect = new GlowEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grayscl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				grayScaleEffect = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hsl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				hslEffect = new HslEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("innerShdw") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				innerShadowEffect = new InnerShadowEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lum") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				luminanceEffect = new LuminanceEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("outerShdw") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				outerShadowEffect = new OuterShadowEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstShdw") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				presetShadow = new PresetShadow(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("reflection") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				reflectionEffect = new ReflectionEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("relOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				relativeOffsetEffect = new RelativeOffsetEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("softEdge") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				softEdgeEffect = new SoftEdgeEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tint") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				tintEffect = new TintEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("xfrm") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{			
				transformEffect = new TransformEffect(reader);
			}

			// This check runs after any child constructor has returned, so it sees whatever event
			// the child parser left current. It needs an end tag whose local name equals
			// elementName and whose namespace is DrawingML main.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			// Advances exactly one event per pass; a child constructor may already have moved the
			// reader forward, and this call steps past the event it left current.
			reader.get().next();
		}
	}

	/**
	 * Starts from the no-argument constructor and fills it through copyTo. copyTo does not
	 * transfer elementName, so the copy always serializes under the effectDag tag.
	 */
	@Override
	public EffectDag clone()
	{
		EffectDag cloned = new EffectDag();
		copyTo(cloned);

		return cloned;
	}

	/**
	 * Writes this DAG's state into an existing target. Present effects are copied through their
	 * own clone methods, while the flags, effectReference, name and type are assigned directly and
	 * always overwrite the target. A null effect field here leaves the target's field untouched,
	 * so a target that already holds an effect keeps it where this object has none. The target's
	 * elementName is never changed.
	 */
	void copyTo(EffectDag cloned)
	{
		if (alphaBiLevelEffect != null)
		{
			// The target gets a clone rather than this object's reference, so replacing a child on
			// the copy does not affect this DAG.
			cloned.alphaBiLevelEffect = alphaBiLevelEffect.clone();
		}
		
		cloned.alphaCeilingEffect = alphaCeilingEffect;
		cloned.alphaFloorEffect = alphaFloorEffect;
		
		if (alphaInverseEffect != null)
		{
			cloned.alphaInverseEffect = alphaInverseEffect.clone();
		}
		
		if (alphaModulateEffect != null)
		{
			cloned.alphaModulateEffect = alphaModulateEffect.clone();
		}
		
		if (alphaModulateFixedEffect != null)
		{
			cloned.alphaModulateFixedEffect = alphaModulateFixedEffect.clone();
		}
		
		if (alphaInsetOutsetEffect != null)
		{
			cloned.alphaInsetOutsetEffect = alphaInsetOutsetEffect.clone();
		}
		
		if (alphaReplaceEffect != null)
		{
			cloned.alphaReplaceEffect = alphaReplaceEffect.clone();
		}
		
		if (biLevelEffect != null)
		{
			cloned.biLevelEffect = biLevelEffect.clone();
		}
		
		if (blendEffect != null)
		{
			cloned.blendEffect = blendEffect.clone();
		}
		
		if (blurEffect != null)
		{
			cloned.blurEffect = blurEffect.clone();
		}
		
		if (colorChangeEffect != null)
		{
			cloned.colorChangeEffect = colorChangeEffect.clone();
		}
		
		if (solidColorReplacement != null)
		{
			cloned.solidColorReplacement = solidColorReplacement.clone();
		}
		
		if (container != null)
		{
			cloned.container = container.clone();
		}
		
		if (duotoneEffect != null)
		{
			cloned.duotoneEffect = duotoneEffect.clone();
		}
		
		// Strings are assigned as they are; a null reference here clears the target's value,
		// unlike the null-skipping effect fields.
		cloned.effectReference = effectReference;
		
		if (fillEffect != null)
		{
			cloned.fillEffect = fillEffect.clone();
		}
		
		if (fillOverlayEffect != null)
		{
			cloned.fillOverlayEffect = fillOverlayEffect.clone();
		}
		
		if (glowEffect != null)
		{
			cloned.glowEffect = glowEffect.clone();
		}
		
		cloned.grayScaleEffect = grayScaleEffect;
		
		if (hslEffect != null)
		{
			cloned.hslEffect = hslEffect.clone();
		}
		
		if (innerShadowEffect != null)
		{
			cloned.innerShadowEffect = innerShadowEffect.clone();
		}
		
		if (luminanceEffect != null)
		{
			cloned.luminanceEffect = luminanceEffect.clone();
		}
		
		if (outerShadowEffect != null)
		{
			cloned.outerShadowEffect = outerShadowEffect.clone();
		}
		
		if (presetShadow != null)
		{
			cloned.presetShadow = presetShadow.clone();
		}
		
		if (reflectionEffect != null)
		{
			cloned.reflectionEffect = reflectionEffect.clone();
		}
		
		if (relativeOffsetEffect != null)
		{
			cloned.relativeOffsetEffect = relativeOffsetEffect.clone();
		}
		
		if (softEdgeEffect != null)
		{
			cloned.softEdgeEffect = softEdgeEffect.clone();
		}
		
		if (tintEffect != null)
		{
			cloned.tintEffect = tintEffect.clone();
		}
		
		if (transformEffect != null)
		{
			cloned.transformEffect = transformEffect.clone();
		}
		
		cloned.name = this.name;
		cloned.type = type;
	}

	/**
	 * Builds the markup by string concatenation: the attributes, then the container and the effect
	 * reference, then every other present child. Children appear in a fixed order that does not
	 * depend on the order they were read or set in. Each child object supplies its own markup
	 * through toString, and flag effects are written as empty elements.
	 */
	@Override
	public String toString()
	{
		String attributes = "";

		// The type is written only when it is not NONE; a DAG that keeps the default type gets no
		// type attribute at all.
		if (type != EffectContainerType.NONE)
		{
			attributes = attributes + " type=\"" + DrawingEnumUtil.effectContainerTypeToString(type) + "\"";
		}

		if (name != null)
		{
			// The name goes through Util.encodeEscapeCharacters before it is placed inside the
			// quoted attribute value.
			attributes = attributes + " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		// Example: elementName effectDag, type NONE and name null give the opening tag
		// <a:effectDag>.
		String str = "<a:" + elementName + attributes + ">";

		if (container != null)
		{
			str = str + container.toString();
		}

		if (effectReference != null)
		{
			// The ref value is escaped the same way as the name and written as a self-closing
			// effect element.
			str = str + "<a:effect ref=\"" + Util.encodeEscapeCharacters(effectReference) + "\" />";
		}

		if (alphaBiLevelEffect != null)
		{
			str = str + alphaBiLevelEffect.toString();
		}

		// Flags produce an empty element only when true; false writes nothing.
		if (alphaCeilingEffect)
		{
			str = str + "<a:alphaCeiling/>";
		}

		if (alphaFloorEffect)
		{
			str = str + "<a:alphaFloor/>";
		}

		if (alphaInverseEffect != null)
		{
			str = str + alphaInverseEffect.toString();
		}

		if (alphaModulateEffect != null)
		{
			str = str + alphaModulateEffect.toString();
		}

		if (alphaModulateFixedEffect != null)
		{
			str = str + alphaModulateFixedEffect.toString();
		}

		if (alphaInsetOutsetEffect != null)
		{
			str = str + alphaInsetOutsetEffect.toString();
		}

		if (alphaReplaceEffect != null)
		{
			str = str + alphaReplaceEffect.toString();
		}

		if (biLevelEffect != null)
		{
			str = str + biLevelEffect.toString();
		}

		if (blendEffect != null)
		{
			str = str + blendEffect.toString();
		}

		if (blurEffect != null)
		{
			str = str + blurEffect.toString();
		}

		if (colorChangeEffect != null)
		{
			str = str + colorChangeEffect.toString();
		}

		if (solidColorReplacement != null)
		{
			str = str + solidColorReplacement.toString();
		}

		if (duotoneEffect != null)
		{
			str = str + duotoneEffect.toString();
		}

		if (fillEffect != null)
		{
			str = str + fillEffect.toString();
		}

		if (fillOverlayEffect != null)
		{
			str = str + fillOverlayEffect.toString();
		}

		if (glowEffect != null)
		{
			str = str + glowEffect.toString();
		}

		if (grayScaleEffect)
		{
			str = str + "<a:grayscl/>";
		}

		if (hslEffect != null)
		{
			str = str + hslEffect.toString();
		}

		if (innerShadowEffect != null)
		{
			str = str + innerShadowEffect.toString();
		}

		if (luminanceEffect != null)
		{
			str = str + luminanceEffect.toString();
		}

		if (outerShadowEffect != null)
		{
			str = str + outerShadowEffect.toString();
		}

		if (presetShadow != null)
		{
			str = str + presetShadow.toString();
		}

		if (reflectionEffect != null)
		{
			str = str + reflectionEffect.toString();
		}

		if (relativeOffsetEffect != null)
		{
			str = str + relativeOffsetEffect.toString();
		}

		if (softEdgeEffect != null)
		{
			str = str + softEdgeEffect.toString();
		}

		if (tintEffect != null)
		{
			str = str + tintEffect.toString();
		}

		if (transformEffect != null)
		{
			str = str + transformEffect.toString();
		}

		// The closing tag reuses elementName, so an empty default DAG becomes
		// <a:effectDag></a:effectDag>.
		str = str + "</a:" + elementName + ">";

		return str;
	}

	public AlphaBiLevelEffect getAlphaBiLevelEffect()
	{
		return alphaBiLevelEffect;
	}

	/**
	 * Setters store the given reference without copying it, so later changes to the passed object
	 * appear in this DAG's output; passing null removes that child from toString output.
	 */
	public void setAlphaBiLevelEffect(AlphaBiLevelEffect alphaBiLevelEffect)
	{
		this.alphaBiLevelEffect = alphaBiLevelEffect;
	}

	public boolean isAlphaCeilingEffect()
	{
		return alphaCeilingEffect;
	}

	/**
	 * True makes toString write an empty alphaCeiling element.
	 */
	public void setAlphaCeilingEffect(boolean alphaCeilingEffect)
	{
		this.alphaCeilingEffect = alphaCeilingEffect;
	}

	public boolean isAlphaFloorEffect()
	{
		return alphaFloorEffect;
	}

	/**
	 * True makes toString write an empty alphaFloor element.
	 */
	public void setAlphaFloorEffect(boolean alphaFloorEffect)
	{
		this.alphaFloorEffect = alphaFloorEffect;
	}

	public AlphaInverseEffect getAlphaInverseEffect()
	{
		return alphaInverseEffect;
	}

	public void setAlphaInverseEffect(AlphaInverseEffect alphaInverseEffect)
	{
		this.alphaInverseEffect = alphaInverseEffect;
	}

	public AlphaModulateEffect getAlphaModulateEffect()
	{
		return alphaModulateEffect;
	}

	public void setAlphaModulateEffect(AlphaModulateEffect alphaModulateEffect)
	{
		this.alphaModulateEffect = alphaModulateEffect;
	}

	public AlphaModulateFixedEffect getAlphaModulateFixedEffect()
	{
		return alphaModulateFixedEffect;
	}

	public void setAlphaModulateFixedEffect(AlphaModulateFixedEffect alphaModulateFixedEffect)
	{
		this.alphaModulateFixedEffect = alphaModulateFixedEffect;
	}

	public AlphaInsetOutsetEffect getAlphaInsetOutsetEffect()
	{
		return alphaInsetOutsetEffect;
	}

	public void setAlphaInsetOutsetEffect(AlphaInsetOutsetEffect alphaInsetOutsetEffect)
	{
		this.alphaInsetOutsetEffect = alphaInsetOutsetEffect;
	}

	public AlphaReplaceEffect getAlphaReplaceEffect()
	{
		return alphaReplaceEffect;
	}

	public void setAlphaReplaceEffect(AlphaReplaceEffect alphaReplaceEffect)
	{
		this.alphaReplaceEffect = alphaReplaceEffect;
	}

	public BiLevelEffect getBiLevelEffect()
	{
		return biLevelEffect;
	}

	public void setBiLevelEffect(BiLevelEffect biLevelEffect)
	{
		this.biLevelEffect = biLevelEffect;
	}

	public BlendEffect getBlendEffect()
	{
		return blendEffect;
	}

	public void setBlendEffect(BlendEffect blendEffect)
	{
		this.blendEffect = blendEffect;
	}

	public BlurEffect getBlurEffect()
	{
		return blurEffect;
	}

	public void setBlurEffect(BlurEffect blurEffect)
	{
		this.blurEffect = blurEffect;
	}

	public ColorChangeEffect getColorChangeEffect()
	{
		return colorChangeEffect;
	}

	public void setColorChangeEffect(ColorChangeEffect colorChangeEffect)
	{
		this.colorChangeEffect = colorChangeEffect;
	}

	public SolidColorReplacement getSolidColorReplacement()
	{
		return solidColorReplacement;
	}

	public void setSolidColorReplacement(SolidColorReplacement solidColorReplacement)
	{
		this.solidColorReplacement = solidColorReplacement;
	}

	public EffectContainer getContainer()
	{
		return container;
	}

	/**
	 * The container is written before every other child, whatever order the setters are called in.
	 */
	public void setContainer(EffectContainer container)
	{
		this.container = container;
	}

	public DuotoneEffect getDuotoneEffect()
	{
		return duotoneEffect;
	}

	public void setDuotoneEffect(DuotoneEffect duotoneEffect)
	{
		this.duotoneEffect = duotoneEffect;
	}

	public String getEffectReference()
	{
		return effectReference;
	}

	/**
	 * Null stops the effect element from being written; a non-null value is escaped on output.
	 */
	public void setEffectReference(String effectReference)
	{
		this.effectReference = effectReference;
	}

	public FillEffect getFillEffect()
	{
		return fillEffect;
	}

	public void setFillEffect(FillEffect fillEffect)
	{
		this.fillEffect = fillEffect;
	}

	public FillOverlayEffect getFillOverlayEffect()
	{
		return fillOverlayEffect;
	}

	public void setFillOverlayEffect(FillOverlayEffect fillOverlayEffect)
	{
		this.fillOverlayEffect = fillOverlayEffect;
	}

	public GlowEffect getGlowEffect()
	{
		return glowEffect;
	}

	public void setGlowEffect(GlowEffect glowEffect)
	{
		this.glowEffect = glowEffect;
	}

	public boolean isGrayScaleEffect()
	{
		return grayScaleEffect;
	}

	/**
	 * True makes toString write an empty grayscl element.
	 */
	public void setGrayScaleEffect(boolean grayScaleEffect)
	{
		this.grayScaleEffect = grayScaleEffect;
	}

	public InnerShadowEffect getInnerShadowEffect()
	{
		return innerShadowEffect;
	}

	public void setInnerShadowEffect(InnerShadowEffect innerShadowEffect)
	{
		this.innerShadowEffect = innerShadowEffect;
	}

	public LuminanceEffect getLuminanceEffect()
	{
		return luminanceEffect;
	}

	public void setLuminanceEffect(LuminanceEffect luminanceEffect)
	{
		this.luminanceEffect = luminanceEffect;
	}

	public OuterShadowEffect getOuterShadowEffect()
	{
		return outerShadowEffect;
	}

	public void setOuterShadowEffect(OuterShadowEffect outerShadowEffect)
	{
		this.outerShadowEffect = outerShadowEffect;
	}

	public PresetShadow getPresetShadow()
	{
		return presetShadow;
	}

	public void setPresetShadow(PresetShadow presetShadow)
	{
		this.presetShadow = presetShadow;
	}

	public ReflectionEffect getReflectionEffect()
	{
		return reflectionEffect;
	}

	public void setReflectionEffect(ReflectionEffect reflectionEffect)
	{
		this.reflectionEffect = reflectionEffect;
	}

	public RelativeOffsetEffect getRelativeOffsetEffect()
	{
		return relativeOffsetEffect;
	}

	public void setRelativeOffsetEffect(RelativeOffsetEffect effect)
	{
		this.relativeOffsetEffect = effect;
	}

	public SoftEdgeEffect getSoftEdgeEffect()
	{
		return softEdgeEffect;
	}

	public void setSoftEdgeEffect(SoftEdgeEffect effect)
	{
		this.softEdgeEffect = effect;
	}

	public TintEffect getTintEffect()
	{
		return tintEffect;
	}

	public void setTintEffect(TintEffect effect)
	{
		this.tintEffect = effect;
	}

	public TransformEffect getTransformEffect()
	{
		return transformEffect;
	}

	public void setTransformEffect(TransformEffect effect)
	{
		this.transformEffect = effect;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Null drops the name attribute from the output; any other value is escaped when written.
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	public EffectContainerType getType()
	{
		return type;
	}

	/**
	 * NONE drops the type attribute from the output; any other value is written through
	 * DrawingEnumUtil.effectContainerTypeToString.
	 */
	public void setType(EffectContainerType type)
	{
		this.type = type;
	}
}
