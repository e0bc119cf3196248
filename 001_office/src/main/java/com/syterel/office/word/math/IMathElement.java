package com.syterel.office.word.math;

import com.syterel.office.IContentElement;

/**
 * An element of an equation or of an argument of an equation.
 */
public interface IMathElement extends IContentElement
{
	IMathElement clone();
}
