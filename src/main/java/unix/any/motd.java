/*
 * Reports whether /etc/motd exists and, if it does, its text, as a two-column table for the
 * Collector framework. The getters expose the fixed constants, and getTableStructure copies the
 * TABLE_DEFINITION rows into a Vector. execute builds a Message whose first data row holds the
 * column names and whose second row holds the result.
 */
package unix.any;

import com.ibm.jac.Collector;
import com.ibm.jac.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Vector;

/**
 * Returns the contents of the system's MOTD (Message of the Day) file.
 *
 * @see unix.any.FilePermsV1
 * @see unix.any.FileSearchV1
 */
public class motd extends Collector
{
    public static final int RELEASE = 2;
    public static final String TABLENAME = "UNIX_MOTD";
    public static final String DESCRIPTION =
	"Deprecated: This collector is deprecated in favor of unix.any.FilePermsV1 and unix.any.FileSearchV1.\n" +
	"Description:  Returns the contents of the system's MOTD (Message of the Day) file.";
    public static final String[] PARAMETERS = null;
    /**
     * Each row holds a column name, a width and an empty third field; execute takes only the first
     * entry of each row as a header.
     */
    public static final String[][] TABLE_DEFINITION = {
	{"EXISTS", "3", ""},
	{"MESSAGE", "3800", ""}
	};
    public static final String[] COMPATIBLE_OS = {"LINUX", "SUNOS",
                                                   "HP-UX", "AIX"};
    public static final String DEFAULT_FILE = "/etc/motd";

    public String[] getCompatibleOS()
    {
        return COMPATIBLE_OS;
    }

    public String getTableName()
    {
        return TABLENAME;
    }

    public int getReleaseNumber()
    {
	return RELEASE;
    }

    public String getDescription()
    {
	return DESCRIPTION;
    }

    public Vector getParameters()
    {
	return new Vector();
    }

    public Vector getTableStructure()
    {
	Vector structure = new Vector(TABLE_DEFINITION.length);
	for (int i = 0; i < TABLE_DEFINITION.length; i++)
	{
	    structure.addElement(TABLE_DEFINITION[i]);
	}

	return structure;
    }

    public Message execute()
    {
	Message stats = new Message(TABLENAME);
	String headers[] = new String[TABLE_DEFINITION.length];
	for (int i = 0; i < TABLE_DEFINITION.length; i++)
	{
	    headers[i] = TABLE_DEFINITION[i][0];
	}
	// The header row goes in before the record, so the record is always the second element of the
	// data vector.
	stats.getDataVector().addElement(headers);
	
	try {
	    String[] record = new String[TABLE_DEFINITION.length];
	    
	    File motd_file = new File(DEFAULT_FILE);
	    if (!motd_file.exists()) {
		// MESSAGE is left null when the file is missing.
		record[0] = "NO";
	    } else {
		record[0] = "YES";
		record[1] = new String();
		BufferedReader input = new BufferedReader(new FileReader(DEFAULT_FILE));
		try {
		    String line;
		    while ((line = input.readLine()) != null) {
			// readLine strips line terminators, so "\n" is added back; lines "a" and "b" give
			// "a\nb\n".
			record[1] = record[1] + line + "\n";
		    }
		} finally {
		    input.close();
		}
		
		// Truncate to the MESSAGE column width
		if (record[1].length() > 3800) {
		    record[1] = record[1].substring(0, 3800);
		}
	    }
	    stats.getDataVector().addElement(record);
 	    return stats;
        } catch (Exception e) {
            // On any exception, such as a read failure, the Message built so far is dropped, and
            // the errorMessage result is returned instead.
            return errorMessage(e.toString());
        }
    }

}
