package com.syterel.office.drawing;

public class DrawingEnumUtil 
{
	static String presetCameraTypeToString(PresetCameraType type)
    {
        if (type == PresetCameraType.ISOMETRIC_BOTTOM_DOWN)
        {
            return "isometricBottomDown";
        }
        else if (type == PresetCameraType.ISOMETRIC_BOTTOM_UP)
        {
            return "isometricBottomUp";
        }
        else if (type == PresetCameraType.ISOMETRIC_LEFT_DOWN)
        {
            return "isometricLeftDown";
        }
        else if (type == PresetCameraType.ISOMETRIC_LEFT_UP)
        {
            return "isometricLeftUp";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_1_LEFT)
        {
            return "isometricOffAxis1Left";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_1_RIGHT)
        {
            return "isometricOffAxis1Right";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_1_TOP)
        {
            return "isometricOffAxis1Top";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_2_LEFT)
        {
            return "isometricOffAxis2Left";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_2_RIGHT)
        {
            return "isometricOffAxis2Right";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_2_TOP)
        {
            return "isometricOffAxis2Top";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_3_BOTTOM)
        {
            return "isometricOffAxis3Bottom";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_3_LEFT)
        {
            return "isometricOffAxis3Left";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_3_RIGHT)
        {
            return "isometricOffAxis3Right";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_4_BOTTOM)
        {
            return "isometricOffAxis4Bottom";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_4_LEFT)
        {
            return "isometricOffAxis4Left";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_4_RIGHT)
        {
            return "isometricOffAxis4Right";
        }
        else if (type == PresetCameraType.ISOMETRIC_RIGHT_DOWN)
        {
            return "isometricRightDown";
        }
        else if (type == PresetCameraType.ISOMETRIC_RIGHT_UP)
        {
            return "isometricRightUp";
        }
        else if (type == PresetCameraType.ISOMETRIC_TOP_DOWN)
        {
            return "isometricTopDown";
        }
        else if (type == PresetCameraType.ISOMETRIC_TOP_UP)
        {
            return "isometricTopUp";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_BOTTOM)
        {
            return "legacyObliqueBottom";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_BOTTOM_LEFT)
        {
            return "legacyObliqueBottomLeft";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_BOTTOM_RIGHT)
        {
            return "legacyObliqueBottomRight";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_FRONT)
        {
            return "legacyObliqueFront";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_LEFT)
        {
            return "legacyObliqueLeft";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_RIGHT)
        {
            return "legacyObliqueRight";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_TOP)
        {
            return "legacyObliqueTop";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_TOP_LEFT)
        {
            return "legacyObliqueTopLeft";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_TOP_RIGHT)
        {
            return "legacyObliqueTopRight";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_BOTTOM)
        {
            return "legacyPerspectiveBottom";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_BOTTOM_LEFT)
        {
            return "legacyPerspectiveBottomLeft";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_BOTTOM_RIGHT)
        {
            return "legacyPerspectiveBottomRight";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_FRONT)
        {
            return "legacyPerspectiveFront";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_LEFT)
        {
            return "legacyPerspectiveLeft";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_RIGHT)
        {
            return "legacyPerspectiveRight";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_TOP)
        {
            return "legacyPerspectiveTop";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_TOP_LEFT)
        {
            return "legacyPerspectiveTopLeft";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_TOP_RIGHT)
        {
            return "legacyPerspectiveTopRight";
        }
        else if (type == PresetCameraType.OBLIQUE_BOTTOM)
        {
            return "obliqueBottom";
        }
        else if (type == PresetCameraType.OBLIQUE_BOTTOM_LEFT)
        {
            return "obliqueBottomLeft";
        }
        else if (type == PresetCameraType.OBLIQUE_BOTTOM_RIGHT)
        {
            return "obliqueBottomRight";
        }
        else if (type == PresetCameraType.OBLIQUE_LEFT)
        {
            return "obliqueLeft";
        }
        else if (type == PresetCameraType.OBLIQUE_RIGHT)
        {
            return "obliqueRight";
        }
        else if (type == PresetCameraType.OBLIQUE_TOP)
        {
            return "obliqueTop";
        }
        else if (type == PresetCameraType.OBLIQUE_TOP_LEFT)
        {
            return "obliqueTopLeft";
        }
        else if (type == PresetCameraType.OBLIQUE_TOP_RIGHT)
        {
            return "obliqueTopRight";
        }
        else if (type == PresetCameraType.ORTHOGRAPHIC_FRONT)
        {
            return "orthographicFront";
        }
        else if (type == PresetCameraType.PERSPECTIVE_ABOVE)
        {
            return "perspectiveAbove";
        }
        else if (type == PresetCameraType.PERSPECTIVE_ABOVE_LEFT_FACING)
        {
            return "perspectiveAboveLeftFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_ABOVE_RIGTH_FACING)
        {
            return "perspectiveAboveRightFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_BELOW)
        {
            return "perspectiveBelow";
        }
        else if (type == PresetCameraType.PERSPECTIVE_CONTRASTING_LEFT_FACING)
        {
            return "perspectiveContrastingLeftFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_CONTRASTING_RIGHT_FACING)
        {
            return "perspectiveContrastingRightFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_FRONT)
        {
            return "perspectiveFront";
        }
        else if (type == PresetCameraType.PERSPECTIVE_HEROIC_EXTREME_LEFT_FACING)
        {
            return "perspectiveHeroicExtremeLeftFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_HEROIC_EXTREME_RIGHT_FACING)
        {
            return "perspectiveHeroicExtremeRightFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_HEROIC_LEFT_FACING)
        {
            return "perspectiveHeroicLeftFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_HEROIC_RIGHT_FACING)
        {
            return "perspectiveHeroicRightFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_LEFT)
        {
            return "perspectiveLeft";
        }
        else if (type == PresetCameraType.PERSPECTIVE_RELAXED)
        {
            return "perspectiveRelaxed";
        }
        else if (type == PresetCameraType.PERSPECTIVE_RELAXED_MODERATELY)
        {
            return "perspectiveRelaxedModerately";
        }
        else if (type == PresetCameraType.PERSPECTIVE_RIGHT)
        {
            return "perspectiveRight";
        }
        else
        {
            return "none";
        }
    }
	
	static TextFontAlignmentType parseTextFontAlignment(String value)
    {
        if (value != null && value.equals("auto"))
        {
            return TextFontAlignmentType.AUTO;
        }
        else if (value != null && value.equals("b"))
        {
            return TextFontAlignmentType.BOTTOM;
        }
        else if (value != null && value.equals("base"))
        {
            return TextFontAlignmentType.BASELINE;
        }
        else if (value != null && value.equals("ctr"))
        {
            return TextFontAlignmentType.CENTER;
        }
        else if (value != null && value.equals("t"))
        {
            return TextFontAlignmentType.TOP;
        }
        else
        {
            return TextFontAlignmentType.NONE;
        }
    }
	
    static String textFontAlignmentToString(TextFontAlignmentType type)
    {
        if (type == TextFontAlignmentType.AUTO)
        {
            return "auto";
        }
        else if (type == TextFontAlignmentType.BOTTOM)
        {
            return "b";
        }
        else if (type == TextFontAlignmentType.BASELINE)
        {
            return "base";
        }
        else if (type == TextFontAlignmentType.CENTER)
        {
            return "ctr";
        }
        else if (type == TextFontAlignmentType.TOP)
        {
            return "t";
        }
        else
        {
            return "none";
        }
    }
	
	static TextIndentLevelType parseTextIndentLevel(String value)
    {
        if (value != null && value.equals("0"))
        {
            return TextIndentLevelType.LEVEL_0;
        }
        else if (value != null && value.equals("1"))
        {
            return TextIndentLevelType.LEVEL_1;
        }
        else if (value != null && value.equals("2"))
        {
            return TextIndentLevelType.LEVEL_2;
        }
        else if (value != null && value.equals("3"))
        {
            return TextIndentLevelType.LEVEL_3;
        }
        else if (value != null && value.equals("4"))
        {
            return TextIndentLevelType.LEVEL_4;
        }
        else if (value != null && value.equals("5"))
        {
            return TextIndentLevelType.LEVEL_5;
        }
        else if (value != null && value.equals("6"))
        {
            return TextIndentLevelType.LEVEL_6;
        }
        else if (value != null && value.equals("7"))
        {
            return TextIndentLevelType.LEVEL_7;
        }
        else if (value != null && value.equals("8"))
        {
            return TextIndentLevelType.LEVEL_8;
        }
        else
        {
            return TextIndentLevelType.NONE;
        }
    }    
	
    static String textIndentLevelToString(TextIndentLevelType type)
    {
        if (type == TextIndentLevelType.LEVEL_0)
        {
            return "0";
        }
        else if (type == TextIndentLevelType.LEVEL_1)
        {
            return "1";
        }
        else if (type == TextIndentLevelType.LEVEL_2)
        {
            return "2";
        }
        else if (type == TextIndentLevelType.LEVEL_3)
        {
            return "3";
        }
        else if (type == TextIndentLevelType.LEVEL_4)
        {
            return "4";
        }
        else if (type == TextIndentLevelType.LEVEL_5)
        {
            return "5";
        }
        else if (type == TextIndentLevelType.LEVEL_6)
        {
            return "6";
        }
        else if (type == TextIndentLevelType.LEVEL_7)
        {
            return "7";
        }
        else if (type == TextIndentLevelType.LEVEL_8)
        {
            return "8";
        }
        else
        {
            return "none";
        }
    }
	
	static TextAlignmentType parseTextAlignment(String value)
    {
        if (value != null && value.equals("ctr"))
        {
            return TextAlignmentType.CENTER;
        }
        else if (value != null && value.equals("dist"))
        {
            return TextAlignmentType.DISTRIBUTED;
        }
        else if (value != null && value.equals("just"))
        {
            return TextAlignmentType.JUSTIFIED;
        }
        else if (value != null && value.equals("justLow"))
        {
            return TextAlignmentType.JUSTIFIED_LOW;
        }
        else if (value != null && value.equals("l"))
        {
            return TextAlignmentType.LEFT;
        }
        else if (value != null && value.equals("r"))
        {
            return TextAlignmentType.RIGHT;
        }
        else if (value != null && value.equals("thaiDist"))
        {
            return TextAlignmentType.THAI_DISTRIBUTED;
        }
        else
        {
            return TextAlignmentType.NONE;
        }
    }
	
    static String textAlignmentToString(TextAlignmentType type)
    {
        if (type == TextAlignmentType.CENTER)
        {
            return "ctr";
        }
        else if (type == TextAlignmentType.DISTRIBUTED)
        {
            return "dist";
        }
        else if (type == TextAlignmentType.JUSTIFIED)
        {
            return "just";
        }
        else if (type == TextAlignmentType.JUSTIFIED_LOW)
        {
            return "justLow";
        }
        else if (type == TextAlignmentType.LEFT)
        {
            return "l";
        }
        else if (type == TextAlignmentType.RIGHT)
        {
            return "r";
        }
        else if (type == TextAlignmentType.THAI_DISTRIBUTED)
        {
            return "thaiDist";
        }
        else
        {
            return "none";
        }
    }
	
	static TextStrikeType parseTextStrike(String value)
    {
        if (value != null && value.equals("dblStrike"))
        {
            return TextStrikeType.DOUBLE_STRIKE;
        }
        else if (value != null && value.equals("noStrike"))
        {
            return TextStrikeType.NO_STRIKE;
        }
        else if (value != null && value.equals("sngStrike"))
        {
            return TextStrikeType.SINGLE_STRIKE;
        }
        else
        {
            return TextStrikeType.NONE;
        }
    }

	static String textStrikeToString(TextStrikeType type)
    {
        if (type == TextStrikeType.DOUBLE_STRIKE)
        {
            return "dblStrike";
        }
        else if (type == TextStrikeType.NO_STRIKE)
        {
            return "noStrike";
        }
        else if (type == TextStrikeType.SINGLE_STRIKE)
        {
            return "sngStrike";
        }
        else
        {
            return "none";
        }
    }
	
	static TextCapsType parseTextCaps(String value)
    {
        if (value != null && value.equals("all"))
        {
            return TextCapsType.ALL;
        }
        else if (value != null && value.equals("small"))
        {
            return TextCapsType.SMALL;
        }
        else
        {
            return TextCapsType.NONE;
        }
    }
	
    static String textCapsToString(TextCapsType type)
    {
        if (type == TextCapsType.ALL)
        {
            return "all";
        }
        else if (type == TextCapsType.SMALL)
        {
            return "small";
        }
        else
        {
            return "none";
        }
    }
	
	static EffectContainerType parseEffectContainerType(String value)
    {
        if (value != null && value.equals("sib"))
        {
            return EffectContainerType.SIBLING;
        }
        else if (value != null && value.equals("tree"))
        {
            return EffectContainerType.TREE;
        }
        else
        {
            return EffectContainerType.NONE;
        }
    }
	
    static String effectContainerTypeToString(EffectContainerType type)
    {
        if (type == EffectContainerType.SIBLING)
        {
            return "sib";
        }
        else if (type == EffectContainerType.TREE)
        {
            return "tree";
        }
        else
        {
            return "none";
        }
    }
	
    static PenAlignmentType parsePenAlignment(String value)
    {
        if (value != null && value.equals("ctr"))
        {
            return PenAlignmentType.CENTER;
        }
        else if (value != null && value.equals("in"))
        {
            return PenAlignmentType.INSET;
        }
        else
        {
            return PenAlignmentType.NONE;
        }
    }
	
    static String penAlignmentToString(PenAlignmentType type)
    {
        if (type == PenAlignmentType.CENTER)
        {
            return "ctr";
        }
        else if (type == PenAlignmentType.INSET)
        {
            return "in";
        }
        else
        {
            return "none";
        }
    }
    
    static LineCap parseLineCap(String value)
    {
        if (value != null && value.equals("flat"))
        {
            return LineCap.FLAT;
        }
        else if (value != null && value.equals("rnd"))
        {
            return LineCap.ROUND;
        }
        else if (value != null && value.equals("sq"))
        {
            return LineCap.SQUARE;
        }
        else
        {
            return LineCap.NONE;
        }
    }
	
	static String lineCapToString(LineCap cap)
	{
		if (cap == LineCap.FLAT)
    	{
    		return "flat";
    	}
        else if (cap == LineCap.ROUND)
    	{
    		return "rnd";
    	}
        else if (cap == LineCap.SQUARE)
    	{
    		return "sq";
    	}
        else
        {
    		return "none";
    	}
	}
	
	static CompoundLineType parseCompoundLineType(String value)
    {
        if (value != null && value.equals("dbl"))
        {
            return CompoundLineType.DOUBLE;
        }
        else if (value != null && value.equals("sng"))
        {
            return CompoundLineType.SINGLE;
        }
        else if (value != null && value.equals("thickThin"))
        {
            return CompoundLineType.THICK_THIN_DOUBLE;
        }
        else if (value != null && value.equals("thinThick"))
        {
            return CompoundLineType.THIN_THICK_DOUBLE;
        }
        else if (value != null && value.equals("tri"))
        {
            return CompoundLineType.THIN_THICK_THIN_TRIPLE;
        }
        else
        {
            return CompoundLineType.NONE;
        }
    }
    
	static String compoundLineTypeToString(CompoundLineType type)
	{
		if (type == CompoundLineType.DOUBLE)
    	{
    		return "dbl";
    	}
        else if (type == CompoundLineType.SINGLE)
    	{
    		return "sng";
    	}
        else if (type == CompoundLineType.THICK_THIN_DOUBLE)
    	{
    		return "thickThin";
    	}
        else if (type == CompoundLineType.THIN_THICK_DOUBLE)
    	{
    		return "thinThick";
    	}
        else if (type == CompoundLineType.THIN_THICK_THIN_TRIPLE)
    	{
    		return "tri";
    	}
        else
        {
    		return "none";
    	}
	}
	
	static PresetLineDash parsePresetLineDash(String value)
    {
        if (value != null && value.equals("dash"))
        {
            return PresetLineDash.DASH;
        }
        else if (value != null && value.equals("dashDot"))
        {
            return PresetLineDash.DASH_DOT;
        }
        else if (value != null && value.equals("dot"))
        {
            return PresetLineDash.DOT;
        }
        else if (value != null && value.equals("lgDash"))
        {
            return PresetLineDash.LARGE_DASH;
        }
        else if (value != null && value.equals("lgDashDot"))
        {
            return PresetLineDash.LARGE_DASH_DOT;
        }
        else if (value != null && value.equals("lgDashDotDot"))
        {
            return PresetLineDash.LARGE_DASH_DOT_DOT;
        }
        else if (value != null && value.equals("solid"))
        {
            return PresetLineDash.SOLID;
        }
        else if (value != null && value.equals("sysDash"))
        {
            return PresetLineDash.SYSTEM_DASH;
        }
        else if (value != null && value.equals("sysDashDot"))
        {
            return PresetLineDash.SYSTEM_DASH_DOT;
        }
        else if (value != null && value.equals("sysDashDotDot"))
        {
            return PresetLineDash.SYSTEM_DASH_DOT_DOT;
        }
        else if (value != null && value.equals("sysDot"))
        {
            return PresetLineDash.SYSTEM_DOT;
        }
        else
        {
            return PresetLineDash.NONE;
        }
    }
    
	static String presetLineDashToString(PresetLineDash dash)
	{
		if (dash == PresetLineDash.DASH)
    	{
    		return "dash";
    	}
        else if (dash == PresetLineDash.DASH_DOT)
    	{
    		return "dashDot";
    	}
        else if (dash == PresetLineDash.DOT)
    	{
    		return "dot";
    	}
        else if (dash == PresetLineDash.LARGE_DASH)
    	{
    		return "lgDash";
    	}
        else if (dash == PresetLineDash.LARGE_DASH_DOT)
    	{
    		return "lgDashDot";
    	}
        else if (dash == PresetLineDash.LARGE_DASH_DOT_DOT)
    	{
    		return "lgDashDotDot";
    	}
        else if (dash == PresetLineDash.SOLID)
    	{
    		return "solid";
    	}
        else if (dash == PresetLineDash.SYSTEM_DASH)
    	{
    		return "sysDash";
    	}
        else if (dash == PresetLineDash.SYSTEM_DASH_DOT)
    	{
    		return "sysDashDot";
    	}
        else if (dash == PresetLineDash.SYSTEM_DASH_DOT_DOT)
    	{
    		return "sysDashDotDot";
    	}
        else if (dash == PresetLineDash.SYSTEM_DOT)
    	{
    		return "sysDot";
    	}
        else
        {
    		return "none";
    	}
	}
	
	static FontCollectionIndex parseFontCollectionIndex(String value)
    {
		if (value != null && value !=null && value.equals("major"))
    	{
    		return FontCollectionIndex.MAJOR;
    	}
		else if (value != null && value !=null && value.equals("minor"))
    	{
    		return FontCollectionIndex.MINOR;
    	}
        else
        {
    		return FontCollectionIndex.NONE;
    	}
    }
    
	static String fontCollectionIndexToString(FontCollectionIndex index)
	{
		if (index == FontCollectionIndex.MAJOR)
    	{
    		return "major";
    	}
        else if (index == FontCollectionIndex.MINOR)
    	{
    		return "minor";
    	}
        else
        {
    		return "none";
    	}
	}
}
