package com.syterel.office.word;

import com.syterel.office.IContentElement;

/**
 * An element that can stand in a run.
 */
public interface IRunContent extends IContentElement
{
	IRunContent clone();
}
