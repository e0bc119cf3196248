package com.syterel.office.drawing;

/**
 * Stateless bullet-colour variant that always writes <a:buClrTx/>; clone just returns a new
 * instance.
 */
public class TextBulletColorFollowText extends TextBulletColor
{
	public TextBulletColorFollowText()
	{
	}

	@Override
	public TextBulletColorFollowText clone()
	{
		return new TextBulletColorFollowText();
	}

	@Override
	public String toString()
	{
		return "<a:buClrTx/>";
	}
}
