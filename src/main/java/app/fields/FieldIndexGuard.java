package app.fields;

import errors.InvalidFieldException;

public abstract class FieldIndexGuard
{
	/**
	 * Never returns normally; the Void type lets callers use it in expressions.
	 */
	public static final Void throwUnknownField(int fieldIndex)
		{throw new InvalidFieldException("An unknown field for index " + fieldIndex);}
}
