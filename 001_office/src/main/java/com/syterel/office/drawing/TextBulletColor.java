package com.syterel.office.drawing;

/**
 * Base type for bullet-colour variants whose subclasses must return their own copies.
 */
public abstract class TextBulletColor
{
	@Override
	public abstract TextBulletColor clone();
}
