package com.syterel.office.word;

/**
 * A run, or an element that holds runs: custom XML, smart tag, content control.
 */
public interface IContentRunContent extends IParagraphContent, IRunTrackChangeContent
{
	IContentRunContent clone();
}
