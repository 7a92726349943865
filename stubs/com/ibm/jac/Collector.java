// Stand-in for the host's collector API (com.ibm.jac), which no registry serves: what the host calls on a collector.
package com.ibm.jac;

import java.util.Vector;

public abstract class Collector
{
    public abstract String[] getCompatibleOS();

    public abstract String getTableName();

    public abstract int getReleaseNumber();

    public abstract String getDescription();

    public abstract Vector getParameters();

    public abstract Vector getTableStructure();

    public abstract Message execute();

    protected Message errorMessage(String text)
    {
	Message message = new Message(getTableName());
	message.error = text;
	return message;
    }
}
