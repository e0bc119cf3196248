package com.syterel.office.word.math;

import com.syterel.office.word.IRunTrackChangeContent;

/**
 * A math object (accent, bar, fraction, ..., math run); it can stand in an equation, an argument and a run revision.
 */
public interface IMathMathElement extends IMathElement, IRunTrackChangeContent
{
	IMathMathElement clone();
}
