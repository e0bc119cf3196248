package com.syterel.office.drawing;

/**
 * Base type for bullet variants whose subclasses return a copy of their own type.
 */
public abstract class TextBullet
{
	@Override
	public abstract TextBullet clone();
}
