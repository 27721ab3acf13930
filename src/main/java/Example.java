/*
 * Runs SQL args[1] on JDBC URL args[0], keeps the columns named by the later arguments, and prints
 * each row tab-separated.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;

class Example {
  public static void main(String[] args) throws SQLException {
    String[] columns=Arrays.copyOfRange(args, 2, args.length);
    Connection con=DriverManager.getConnection(args[0]);
    MemoryResultSet mrs=new MemoryResultSet(con.createStatement().executeQuery(args[1]), columns);
    // The connection can close here because the rows were already copied into memory.
    con.close();
    while(mrs.next()) {
      String line=mrs.getString(columns[0]);
      for(int i=1; i<columns.length; i++)
        line+="\t"+mrs.getString(columns[i]);
      System.out.println(line);
    }
  }
}
