/*
 * Tests the motd collector by writing chosen contents to the real file at motd.DEFAULT_FILE and
 * checking the rows execute returns. Tests replace or delete that file, so save and restore put
 * back its earlier bytes, or no file if none existed.
 */
package unix.any;

import static org.junit.Assert.*;

import com.ibm.jac.Message;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class motdTest
{
    private final Path file = Paths.get(motd.DEFAULT_FILE);
    private byte[] saved;

    @Before
    public void save() throws Exception
    {
	// Null records that no file existed before the test.
	saved = Files.exists(file) ? Files.readAllBytes(file) : null;
    }

    @After
    public void restore() throws Exception
    {
	// Deleting first also removes the directory left by the unreadable-file test, which
	// Files.write could not overwrite.
	Files.deleteIfExists(file);
	if (saved != null)
	{
	    Files.write(file, saved);
	}
    }

    private Vector rowsFor(String content) throws Exception
    {
	Files.write(file, content.getBytes());
	return new motd().execute().getDataVector();
    }

    @Test
    public void joinsLinesWithNewlines() throws Exception
    {
	Vector rows = rowsFor("one\r\ntwo\r\nthree");
	assertEquals(2, rows.size());
	// Row 0 holds the column names, and the data row follows.
	assertArrayEquals(new String[] {"EXISTS", "MESSAGE"}, (String[]) rows.get(0));
	// CRLF input comes back with every line ended by a single \n, the last included.
	assertArrayEquals(new String[] {"YES", "one\ntwo\nthree\n"}, (String[]) rows.get(1));
    }

    @Test
    public void cutsMessageToColumnWidth() throws Exception
    {
	Vector rows = rowsFor("x".repeat(5000));
	// 5000 characters go in and 3800 come out, so the message is cut to that width.
	assertEquals(3800, ((String[]) rows.get(1))[1].length());
    }

    @Test
    public void missingFileGivesNoAndNullMessage() throws Exception
    {
	Files.deleteIfExists(file);
	Vector rows = new motd().execute().getDataVector();
	assertArrayEquals(new String[] {"NO", null}, (String[]) rows.get(1));
    }

    @Test
    public void unreadableFileGivesError() throws Exception
    {
	Files.deleteIfExists(file);
	// A directory at the path exists but cannot be read as a file, which forces the error path.
	Files.createDirectory(file);
	Message message = new motd().execute();
	assertTrue(message.getError().contains(motd.DEFAULT_FILE));
	assertTrue(message.getDataVector().isEmpty());
    }
}
