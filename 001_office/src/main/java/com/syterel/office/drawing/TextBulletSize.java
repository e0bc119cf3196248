package com.syterel.office.drawing;

/**
 * Base type for bullet-size variants whose subclasses must return their own copies.
 */
public abstract class TextBulletSize
{
	@Override
	public abstract TextBulletSize clone();
}
