// Stand-in for the host's collector API (com.ibm.jac), which no registry serves: the rows a collector returns.
package com.ibm.jac;

import java.util.Vector;

public class Message
{
    private Vector dataVector = new Vector();
    String error;

    public Message(String tableName)
    {
    }

    public Vector getDataVector()
    {
	return dataVector;
    }

    public String getError()
    {
	return error;
    }
}
