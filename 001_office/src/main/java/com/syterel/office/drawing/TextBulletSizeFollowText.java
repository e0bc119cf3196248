package com.syterel.office.drawing;

/**
 * Stateless bullet-size variant that always writes <a:buSzTx/>; clone returns a fresh instance.
 */
public class TextBulletSizeFollowText extends TextBulletSize
{
	public TextBulletSizeFollowText()
	{
	}

	@Override
	public TextBulletSizeFollowText clone()
	{
		return new TextBulletSizeFollowText();
	}

	@Override
	public String toString()
	{
		return "<a:buSzTx/>";
	}
}
