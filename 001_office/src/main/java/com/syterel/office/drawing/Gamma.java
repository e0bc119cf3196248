/*
 * Stateless color transform: each instance clones to a new Gamma and always prints <a:gamma/>.
 */
package com.syterel.office.drawing;

public class Gamma extends ColorTransform
{
	@Override
	public Gamma clone()
	{
		Gamma theClone = new Gamma();

		return theClone;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();

		builder.append("<a:gamma/>");

		return builder.toString();
	}
}
