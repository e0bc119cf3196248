package com.syterel.office.drawing;

// Maps each TextAutoNumberScheme constant to its matching XML value, falling back to "none".
public class DrawingEnumUtil {

    static String toAutoNumberSchemeName(TextAutoNumberScheme scheme)
    {
        if (scheme == TextAutoNumberScheme.ALPHA_LOW_CASE_BOTH_PARENTHESES)
        {
            return "alphaLcParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_LOW_CASE_RIGHT_PARENTHESIS)
        {
            return "alphaLcParenR";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_LOW_CASE_PERIOD)
        {
            return "alphaLcPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_UPPER_CASE_BOTH_PARENTHESES)
        {
            return "alphaUcParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_UPPER_CASE_RIGHT_PARENTHESIS)
        {
            return "alphaUcParenR";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_UPPER_CASE_PERIOD)
        {
            return "alphaUcPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_1_MINUS)
        {
            return "arabic1Minus";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_2_MINUS)
        {
            return "arabic2Minus";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_DOUBLE_BYTE_PERIOD)
        {
            return "arabicDbPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_DOUBLE_BYTE_PLAIN)
        {
            return "arabicDbPlain";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_BOTH_PARENTHESES)
        {
            return "arabicParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_RIGHT_PARENTHESIS)
        {
            return "arabicParenR";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_PERIOD)
        {
            return "arabicPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_PLAIN)
        {
            return "arabicPlain";
        }
        else if (scheme == TextAutoNumberScheme.CIRCLE_DOUBLE_BYTE_PLAIN)
        {
            return "circleNumDbPlain";
        }
        else if (scheme == TextAutoNumberScheme.CIRCLE_WINGDINGS_BLACK_PLAIN)
        {
            return "circleNumWdBlackPlain";
        }
        else if (scheme == TextAutoNumberScheme.CIRCLE_WINGDINGS_WHITE_PLAIN)
        {
            return "circleNumWdWhitePlain";
        }
        else if (scheme == TextAutoNumberScheme.SIMPLIFIED_CHINESE_PERIOD)
        {
            return "ea1ChsPeriod";
        }
        else if (scheme == TextAutoNumberScheme.SIMPLIFIED_CHINESE_PLAIN)
        {
            return "ea1ChsPlain";
        }
        else if (scheme == TextAutoNumberScheme.TRADITIONAL_CHINESE_PERIOD)
        {
            return "ea1ChtPeriod";
        }
        else if (scheme == TextAutoNumberScheme.TRADITIONAL_CHINESE_PLAIN)
        {
            return "ea1ChtPlain";
        }
        else if (scheme == TextAutoNumberScheme.JAPANESE_DOUBLE_BYTE_PERIOD)
        {
            return "ea1JpnChsDbPeriod";
        }
        else if (scheme == TextAutoNumberScheme.JAPANESE_KOREAN_PERIOD)
        {
            return "ea1JpnKorPeriod";
        }
        else if (scheme == TextAutoNumberScheme.JAPANESE_KOREAN_PLAIN)
        {
            return "ea1JpnKorPlain";
        }
        else if (scheme == TextAutoNumberScheme.HEBREW_2_MINUS)
        {
            return "hebrew2Minus";
        }
        else if (scheme == TextAutoNumberScheme.HINDI_ALPHA_1_PERIOD)
        {
            return "hindiAlpha1Period";
        }
        else if (scheme == TextAutoNumberScheme.HINDI_ALPHA_PERIOD)
        {
            return "hindiAlphaPeriod";
        }
        else if (scheme == TextAutoNumberScheme.HINDI_NUMERICAL_RIGHT_PARENTHESIS)
        {
            return "hindiNumParenR";
        }
        else if (scheme == TextAutoNumberScheme.HINDI_NUMERICAL_PERIOD)
        {
            return "hindiNumPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_LOW_CASE_BOTH_PARENTHESES)
        {
            return "romanLcParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_LOW_CASE_RIGHT_PARENTHESIS)
        {
            return "romanLcParenR";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_LOW_CASE_PERIOD)
        {
            return "romanLcPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_UPPER_CASE_BOTH_PARENTHESES)
        {
            return "romanUcParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_UPPER_CASE_RIGHT_PARENTHESIS)
        {
            return "romanUcParenR";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_UPPER_CASE_PERIOD)
        {
            return "romanUcPeriod";
        }
        else if (scheme == TextAutoNumberScheme.THAI_ALPHA_BOTH_PARENTHESES)
        {
            return "thaiAlphaParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.THAI_ALPHA_RIGHT_PARENTHESIS)
        {
            return "thaiAlphaParenR";
        }
        else if (scheme == TextAutoNumberScheme.THAI_ALPHA_PERIOD)
        {
            return "thaiAlphaPeriod";
        }
        else if (scheme == TextAutoNumberScheme.THAI_NUMERICAL_BOTH_PARENTHESES)
        {
            return "thaiNumParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.THAI_NUMERICAL_RIGHT_PARENTHESIS)
        {
            return "thaiNumParenR";
        }
        else if (scheme == TextAutoNumberScheme.THAI_NUMERICAL_PERIOD)
        {
            return "thaiNumPeriod";
        }
        else
        {
            return "none";
        }
    }

}
