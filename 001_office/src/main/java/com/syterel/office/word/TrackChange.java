package com.syterel.office.word;

import java.util.Date;

public abstract class TrackChange
{
	protected String author;
	protected Date date;
	protected long id = -1;
}
