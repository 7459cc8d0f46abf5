/*
 * Raises kotlinx.serialization's UnknownFieldException with the unrecognized field index in its
 * message.
 */
package app.fields;

import kotlinx.serialization.UnknownFieldException;

public abstract class FieldIndexGuard
{
	/**
	 * Always throws, so the Void return type lets callers use it as an expression.
	 */
	public static final Void throwUnknownField(int fieldIndex)
		{throw new UnknownFieldException("An unknown field for index " + fieldIndex);}
}
