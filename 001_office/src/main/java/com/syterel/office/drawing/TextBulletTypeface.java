package com.syterel.office.drawing;

/**
 * Base type for bullet-typeface variants whose subclasses must return their own copies.
 */
public abstract class TextBulletTypeface
{
	@Override
	public abstract TextBulletTypeface clone();
}
