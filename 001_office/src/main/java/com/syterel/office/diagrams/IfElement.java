/*
 * Models a conditional element from a diagram layout definition. It reads the element's attributes
 * and child layout elements from a streaming XML reader, keeps them in mutable fields, and writes
 * them back out as markup. The reader-based constructor calls parse. Parse first turns each
 * attribute into an enum or an array, then walks child events up to the closing tag, building one
 * object per recognised child. Children go into one ordered list, which clone copies deeply and
 * toString writes after the attributes. Any attribute left at its default (NONE, null or an empty
 * array) is omitted from the output.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 *       <xsd:complexType name="CT_Conditional">
            <xsd:sequence>
              <xsd:choice maxOccurs="unbounded">
                <xsd:element ref="dgm:alg"/>
                <xsd:element ref="dgm:shape"/>
                <xsd:element ref="dgm:presOf"/>
                <xsd:element ref="dgm:constrLst"/>
                <xsd:element ref="dgm:ruleLst"/>
                <xsd:element ref="dgm:forEach"/>
                <xsd:element ref="dgm:layoutNode"/>
                <xsd:element ref="dgm:choose"/>
              </xsd:choice>
            </xsd:sequence>
            <xsd:attribute name="name" type="xsd:string" use="optional"/>
            <xsd:attribute name="axis" type="ST_AxisTypeList" use="optional"/>
            <xsd:attribute name="ptType" type="ST_ElementTypeList" use="optional"/>
            <xsd:attribute name="hideLastTrans" type="ST_BoolOperatorList" use="optional"/>
            <xsd:attribute name="st" type="ST_IntOperatorList" use="optional"/>
            <xsd:attribute name="cnt" type="ST_IntOperatorList" use="optional"/>
            <xsd:attribute name="step" type="ST_IntOperatorList" use="optional"/>
            <xsd:attribute name="func" type="ST_FunctionType" use="optional"/>
            <xsd:attribute name="arg" type="ST_Argument" use="optional"/>
            <xsd:attribute name="op" type="ST_FunctionOperator" use="optional"/>
            <xsd:attribute name="val" type="xsd:string" use="optional"/>
          </xsd:complexType>
 *
 */
public class IfElement {

    /**
     * Child elements in the order they appeared, of mixed kinds (algorithms, shapes, choose
     * blocks, constraint and rule lists and so on); never null, so callers can add to it directly.
     */
    private List<IElement> elements;
    /**
     * Enum attributes start as NONE rather than null, and toString treats NONE as "attribute
     * absent".
     */
    private VariableType argument;
    private AxisType[] axis;
    /**
     * The array attributes (axis, count, hideLastTransition, pointType, start, step) stay null
     * when their attribute is missing or empty, and toString skips them when null or zero-length.
     */
    private int[] count;
    private FunctionType function;
    private boolean[] hideLastTransition;
    private String name;
    private FunctionOperator functionOperator;
    private ElementType[] pointType;
    private int[] start;
    private int[] step;
    private String value;

    /**
     * Builds an empty conditional with every optional attribute unset; clone uses it as its
     * starting point.
     */
    public IfElement() {
        elements = new ArrayList<IElement>();
        argument = VariableType.NONE;
        function = FunctionType.NONE;
        functionOperator = FunctionOperator.NONE;
    }

    /**
     * Reads an element from the stream; the reader must already be on the opening if tag so its
     * attributes can be read.
     */
    IfElement(InternalXMLStreamReader reader) throws XMLStreamException {
        elements = new ArrayList<IElement>();
        argument = VariableType.NONE;
        function = FunctionType.NONE;
        functionOperator = FunctionOperator.NONE;
        // The enum defaults are assigned before parse so that any attribute parse does not
        // recognise keeps NONE instead of null.
        parse(reader);
    }

    /**
     * Reads attributes from the current start tag, then consumes events until this element's end
     * tag, so the reader finishes on that end tag.
     */
    private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
        // Local name of the closing tag that ends the child loop below.
        String elementName = "if";

        // name and val are kept as raw strings; null means the attribute is absent, and an empty
        // string is kept as empty.
        name = reader.get().getAttributeValue(null, "name");
        value = reader.get().getAttributeValue(null, "val");

        String argumentString = reader.get().getAttributeValue(null, "arg");
        String axisString = reader.get().getAttributeValue(null, "axis");
        String countString = reader.get().getAttributeValue(null, "cnt");
        String functionTypeString = reader.get().getAttributeValue(null, "func");
        String hideLastTransitionString = reader.get().getAttributeValue(null, "hideLastTrans");
        String operatorString = reader.get().getAttributeValue(null, "op");
        String pointTypeString = reader.get().getAttributeValue(null, "ptType");
        String startString = reader.get().getAttributeValue(null, "st");
        String stepString = reader.get().getAttributeValue(null, "step");

        // An empty attribute is treated the same as a missing one, so the field keeps its default.
        if (argumentString != null && argumentString.length() > 0) {
            // Maps the attribute text to a constant, for example "chMax" gives CHILD_MAX. The
            // literal "none" gives UNKNOWN, while any unlisted text such as "foo" gives NONE,
            // which toString then leaves out.
            argument = argumentString != null && argumentString.equals("animLvl") ? VariableType.ANIMATION_LEVEL :
                       argumentString != null && argumentString.equals("animOne") ? VariableType.ANIMATE_ONE :
                       argumentString != null && argumentString.equals("bulEnabled") ? VariableType.BULLETS_ENABLED :
                       argumentString != null && argumentString.equals("chMax") ? VariableType.CHILD_MAX :
                       argumentString != null && argumentString.equals("chPref") ? VariableType.CHILD_PREFERENCE :
                       argumentString != null && argumentString.equals("dir") ? VariableType.DIRECTION :
                       argumentString != null && argumentString.equals("hierBranch") ? VariableType.HIERARCHY_BRANCH :
                       argumentString != null && argumentString.equals("none") ? VariableType.UNKNOWN :
                       argumentString != null && argumentString.equals("orgChart") ? VariableType.ORGANIZATIONAL_CHART_ALGORITHM :
                       argumentString != null && argumentString.equals("resizeHandles") ? VariableType.RESIZE_HANDLES : VariableType.NONE;
        }

        // List-valued attributes are split and converted by the shared converter, which returns
        // one array entry per list item.
        if (axisString != null && axisString.length() > 0) {
            axis = DiagramAttributeConverter.parseAxisTypeArray(axisString);
        }

        if (countString != null && countString.length() > 0) {
            count = DiagramAttributeConverter.parseIntArray(countString);
        }

        if (functionTypeString != null && functionTypeString.length() > 0) {
            // Unlisted function names fall through to NONE, just as for the argument above.
            function = functionTypeString != null && functionTypeString.equals("cnt") ? FunctionType.COUNT :
                       functionTypeString != null && functionTypeString.equals("depth") ? FunctionType.DEPTH :
                       functionTypeString != null && functionTypeString.equals("maxDepth") ? FunctionType.MAX_DEPTH :
                       functionTypeString != null && functionTypeString.equals("pos") ? FunctionType.POSITION :
                       functionTypeString != null && functionTypeString.equals("posEven") ? FunctionType.POSITION_EVEN :
                       functionTypeString != null && functionTypeString.equals("posOdd") ? FunctionType.POSITION_ODD :
                       functionTypeString != null && functionTypeString.equals("revPos") ? FunctionType.REVERSE_POSITION :
                       functionTypeString != null && functionTypeString.equals("var") ? FunctionType.VARIABLE : FunctionType.NONE;
        }

        if (hideLastTransitionString != null && hideLastTransitionString.length() > 0) {
            hideLastTransition = DiagramAttributeConverter.parseBooleanArray(hideLastTransitionString);
        }

        if (operatorString != null && operatorString.length() > 0) {
            // Maps the comparison keyword, for example "gte" gives GREATER_THAN_OR_EQUAL_TO;
            // anything else leaves NONE.
            functionOperator = operatorString != null && operatorString.equals("equ") ? FunctionOperator.EQUAL :
                               operatorString != null && operatorString.equals("gt") ? FunctionOperator.GREATER_THAN :
                               operatorString != null && operatorString.equals("gte") ? FunctionOperator.GREATER_THAN_OR_EQUAL_TO :
                               operatorString != null && operatorString.equals("lt") ? FunctionOperator.LESS_THAN :
                               operatorString != null && operatorString.equals("lte") ? FunctionOperator.LESS_THAN_OR_EQUAL_TO :
                               operatorString != null && operatorString.equals("neq") ? FunctionOperator.NOT_EQUAL : FunctionOperator.NONE;
        }

        if (pointTypeString != null && pointTypeString.length() > 0) {
            pointType = DiagramAttributeConverter.parseElementTypeArray(pointTypeString);
        }

        if (startString != null && startString.length() > 0) {
            start = DiagramAttributeConverter.parseIntArray(startString);
        }

        if (stepString != null && stepString.length() > 0) {
            step = DiagramAttributeConverter.parseIntArray(stepString);
        }

        // On the first pass the reader is still on the if start tag, which matches no child test
        // and is not an end tag, so it is simply stepped past. Each later pass tests the current
        // event, then advances once.
        while (true) {
            // Each child constructor receives the reader on the child's start tag. After it
            // returns, the same pass checks for the closing if and then calls next(), so where the
            // child leaves the reader decides what this loop sees next.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alg") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            	Algorithm algorithm = new Algorithm(reader);
                elements.add(algorithm);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("choose") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            	Choose choose = new Choose(reader);
                elements.add(choose);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("constrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            	// Constraint lists have no class of their own to parse them; they are gathered
            	// here by an inner loop.
            	ConstraintList constraintList = new ConstraintList();

              // Every event inside the list is visited. Each constr start tag adds a Constraint,
              // and other events are skipped. A self-closing constrLst still yields its start and
              // end events, so an empty list is added.
              roop:while (true) {
            	  if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("constr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            		  Constraint constraint = new Constraint(reader);
            		  constraintList.add(constraint);
            	  }

            	  // The inner loop stops on the list's end tag without advancing. The outer pass
            	  // then sees an end tag that is not if, and moves on.
            	  if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("constrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            		  elements.add(constraintList);
            		  break roop;
            	  }

            	  // Only advances when the current event is not the list's end tag.
            	  reader.get().next();
            	}
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("forEach") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            	ForEachElement forEach = new ForEachElement(reader);
                elements.add(forEach);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layoutNode") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            	LayoutNode layout = new LayoutNode(reader);
                elements.add(layout);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("presOf") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            	PresentationOf presentationOf = new PresentationOf(reader);
                elements.add(presentationOf);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ruleLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            	// Rule lists are collected the same way as constraint lists: each rule start tag
            	// becomes a Rule, and the list is added when its end tag is reached.
            	RuleList ruleList = new RuleList();

            	roop:while (true) {
            		if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rule") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            			Rule rule = new Rule(reader);
            			ruleList.add(rule);
            		}

                    if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ruleLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
                    	elements.add(ruleList);
                    	break roop;
                    }

                    reader.get().next();
            	}
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shape") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
            	Shape shape = new Shape(reader);
                elements.add(shape);
            }

           // The loop ends only on an end tag named if in the diagram namespace, leaving the
           // reader on that tag for the caller. Elements with no match above are stepped through
           // one event at a time, so their descendants are still examined by these tests.
           if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
                break;
           }

           // Advancing only after the end check means the closing tag itself is never consumed
           // here.
           reader.get().next();
        }
    }

    /**
     * Builds the copy by hand from the no-argument constructor rather than through Object.clone,
     * so no Cloneable support is needed.
     */
    @Override
    public IfElement clone() {
        IfElement copy = new IfElement();

        // Each array gets its own new array, so changing an element of the copy's array leaves
        // this object untouched. Null arrays stay null in the copy.
        if (axis != null) {
            copy.axis = new AxisType[axis.length];
            System.arraycopy(axis, 0, copy.axis, 0, axis.length);
        }

        if (count != null) {
            copy.count = new int[count.length];
            System.arraycopy(count, 0, copy.count, 0, count.length);
        }

        if (hideLastTransition != null) {
            copy.hideLastTransition = new boolean[hideLastTransition.length];
            System.arraycopy(hideLastTransition, 0, copy.hideLastTransition, 0, hideLastTransition.length);
        }

        if (pointType != null) {
            copy.pointType = new ElementType[pointType.length];
            System.arraycopy(pointType, 0, copy.pointType, 0, pointType.length);
        }

        if (start != null) {
            copy.start = new int[start.length];
            System.arraycopy(start, 0, copy.start, 0, start.length);
        }

        if (step != null) {
            copy.step = new int[step.length];
            System.arraycopy(step, 0, copy.step, 0, step.length);
        }

        // Children are cloned one by one in order, so the copy's child tree is independent of this
        // one.
        for (IElement item : elements) {
            copy.elements.add(item.clone());
        }

        // Enums and strings are immutable, so sharing these references is enough.
        copy.argument = argument;
        copy.function = function;
        copy.name = name;
        copy.functionOperator = functionOperator;
        copy.value = value;

        return copy;
    }

    /**
     * Writes the element as dgm:if markup with no namespace declaration, so the output relies on
     * an enclosing element that binds the dgm prefix.
     */
    @Override
    public String toString() {
    	// Attributes are appended in a fixed order: name, axis, ptType, hideLastTrans, st, cnt,
    	// step, func, arg, op, val. For example, function COUNT, operator GREATER_THAN and no
    	// children give <dgm:if func="cnt" op="gt"></dgm:if>.
    	String attributesString = "";

         // Only the two free-text attributes, name and val, go through escaping; the remaining
         // values come from enums or numbers.
         if (name != null) {
         	attributesString += " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
         }

         // Empty arrays are left out as well as null ones, so a parsed empty list and a missing
         // attribute print the same.
         if (axis != null && axis.length > 0) {
         	attributesString += " axis=\"" + DiagramAttributeConverter.formatAxisTypeArray(axis) + "\"";
         }

         if (pointType != null && pointType.length > 0) {
         	attributesString += " ptType=\"" + DiagramAttributeConverter.formatElementTypeArray(pointType) + "\"";
         }

         if (hideLastTransition != null && hideLastTransition.length > 0) {
         	attributesString += " hideLastTrans=\"" + DiagramAttributeConverter.formatBooleanArray(hideLastTransition) + "\"";
         }

         if (start != null && start.length > 0) {
         	attributesString += " st=\"" + DiagramAttributeConverter.formatIntArray(start) + "\"";
         }

         if (count != null && count.length > 0) {
         	attributesString += " cnt=\"" + DiagramAttributeConverter.formatIntArray(count) + "\"";
         }

         if (step != null && step.length > 0) {
         	attributesString += " step=\"" + DiagramAttributeConverter.formatIntArray(step) + "\"";
         }

         // Reverses the mapping used by parse, so every function parse recognises prints as the
         // same keyword.
         if (function != FunctionType.NONE) {
         	attributesString += " func=\"" + (function == FunctionType.COUNT ? "cnt" :
                                    function == FunctionType.DEPTH ? "depth" :
                                    function == FunctionType.MAX_DEPTH ? "maxDepth" :
                                    function == FunctionType.POSITION ? "pos" :
                                    function == FunctionType.POSITION_EVEN ? "posEven" :
                                    function == FunctionType.POSITION_ODD ? "posOdd" :
                                    function == FunctionType.REVERSE_POSITION ? "revPos" :
                                    function == FunctionType.VARIABLE ? "var" : "none") + "\"";
         }

         // UNKNOWN prints as "none", matching parse, which maps "none" to UNKNOWN, so that value
         // survives a read and write.
         if (argument != VariableType.NONE) {
         	attributesString += " arg=\"" + (argument == VariableType.ANIMATION_LEVEL ? "animLvl" :
                                         argument == VariableType.ANIMATE_ONE ? "animOne" :
                                         argument == VariableType.BULLETS_ENABLED ? "bulEnabled" :
                                         argument == VariableType.CHILD_MAX ? "chMax" :
                                         argument == VariableType.CHILD_PREFERENCE ? "chPref" :
                                         argument == VariableType.DIRECTION ? "dir" :
                                         argument == VariableType.HIERARCHY_BRANCH ? "hierBranch" :
                                         argument == VariableType.UNKNOWN ? "none" :
                                         argument == VariableType.ORGANIZATIONAL_CHART_ALGORITHM ? "orgChart" :
                                         argument == VariableType.RESIZE_HANDLES ? "resizeHandles" : "none") + "\"";
         }

         // Operators are written back with the same keywords parse accepts, for example
         // LESS_THAN_OR_EQUAL_TO prints as "lte".
         if (functionOperator != FunctionOperator.NONE) {
         	attributesString += " op=\"" + (functionOperator == FunctionOperator.EQUAL ? "equ" :
                                       functionOperator == FunctionOperator.GREATER_THAN ? "gt" :
                                       functionOperator == FunctionOperator.GREATER_THAN_OR_EQUAL_TO ? "gte" :
                                       functionOperator == FunctionOperator.LESS_THAN ? "lt" :
                                       functionOperator == FunctionOperator.LESS_THAN_OR_EQUAL_TO ? "lte" :
                                       functionOperator == FunctionOperator.NOT_EQUAL ? "neq" : "none") + "\"";
         }

         // An empty value is still written as val="", because only null is skipped.
         if (value != null) {
          	attributesString += " val=\"" + Util.encodeEscapeCharacters(value) + "\"";
          }

         // Children are written in list order using each child's own toString.
         String elementsString = "";
         for (int i = 0; i < elements.size(); i++) {
         	elementsString += elements.get(i).toString();
         }

         // Start and end tags are always both written, even with no children, so the element is
         // never self-closing.
         return "<dgm:if" + attributesString + ">" + elementsString + "</dgm:if>";
    }

	/**
	 * Returns the live list, not a copy, so adding or removing items changes this element and what
	 * toString and clone produce.
	 */
	public List<IElement> getElements() {
		return elements;
	}

	public VariableType getArgument() {
		return argument;
	}

	public void setArgument(VariableType argument) {
		this.argument = argument;
	}

	/**
	 * Returns the stored array itself; changing its entries changes this element.
	 */
	public AxisType[] getAxis() {
		return axis;
	}

	/**
	 * Stores the given array without copying it, so later changes by the caller show through.
	 * Passing null or an empty array removes axis from the output.
	 */
	public void setAxis(AxisType[] axis) {
		this.axis = axis;
	}

	public int[] getCount() {
		return count;
	}

	/**
	 * Stores the reference as given; null or an empty array removes cnt from the output.
	 */
	public void setCount(int[] count) {
		this.count = count;
	}

	public FunctionType getFunction() {
		return function;
	}

	/**
	 * Setting NONE removes func from the output, because toString only writes non-NONE functions.
	 */
	public void setFunction(FunctionType function) {
		this.function = function;
	}

	public boolean[] getHideLastTransition() {
		return hideLastTransition;
	}

	/**
	 * Stores the reference as given; null or an empty array removes hideLastTrans from the output.
	 */
	public void setHideLastTransition(boolean[] hideLastTransition) {
		this.hideLastTransition = hideLastTransition;
	}

	public String getName() {
		return name;
	}

	/**
	 * null removes the attribute from the output, while an empty string is still written as
	 * name="".
	 */
	public void setName(String name) {
		this.name = name;
	}

	public FunctionOperator getFunctionOperator() {
		return functionOperator;
	}

	/**
	 * Setting NONE removes op from the output.
	 */
	public void setFunctionOperator(FunctionOperator functionOperator) {
		this.functionOperator = functionOperator;
	}

	public ElementType[] getPointType() {
		return pointType;
	}

	/**
	 * Stores the reference as given; null or an empty array removes ptType from the output.
	 */
	public void setPointType(ElementType[] pointType) {
		this.pointType = pointType;
	}

	public int[] getStart() {
		return start;
	}

	/**
	 * Stores the reference as given; null or an empty array removes st from the output.
	 */
	public void setStart(int[] start) {
		this.start = start;
	}

	public int[] getStep() {
		return step;
	}

	/**
	 * Stores the reference as given; null or an empty array removes step from the output.
	 */
	public void setStep(int[] step) {
		this.step = step;
	}

	public String getValue() {
		return value;
	}

	/**
	 * null removes val from the output; any other string is escaped when written.
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
