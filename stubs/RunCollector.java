// Stand-in for the host's part: creates a collector by its class name, prints its table, runs it and prints its rows.
import com.ibm.jac.Collector;
import com.ibm.jac.Message;

public class RunCollector
{
    public static void main(String[] args) throws Exception
    {
	Collector collector = (Collector) Class.forName(args[0]).getDeclaredConstructor().newInstance();
	System.out.println(collector.getTableName() + " release " + collector.getReleaseNumber());
	for (Object column : collector.getTableStructure())
	{
	    System.out.println(String.join("\t", (String[]) column));
	}
	Message message = collector.execute();
	if (message.getError() != null)
	{
	    System.err.println(message.getError());
	    System.exit(1);
	}
	for (Object row : message.getDataVector())
	{
	    System.out.println(String.join("\t", (String[]) row));
	}
    }
}
