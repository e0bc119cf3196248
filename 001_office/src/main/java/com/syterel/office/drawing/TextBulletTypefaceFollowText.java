package com.syterel.office.drawing;

/**
 * Stateless bullet-typeface variant that always writes <a:buFontTx/>; clone returns a new instance
 * of itself.
 */
public class TextBulletTypefaceFollowText extends TextBulletTypeface
{
	public TextBulletTypefaceFollowText()
	{
	}

	@Override
	public TextBulletTypefaceFollowText clone()
	{
		return new TextBulletTypefaceFollowText();
	}

	@Override
	public String toString()
	{
		return "<a:buFontTx/>";
	}
}
