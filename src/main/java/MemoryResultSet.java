/*
 * Copies the named columns of a JDBC result set into memory and closes it, so rows can be read
 * later by name. Each row is stored as an Object array in the order of the given names. next moves
 * a shared cursor that starts before the first row, and getObject and getString read from the row
 * it points at.
 */
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

class MemoryResultSet {
  Vector data=new Vector();
  String[] columns;
  int currentRow=-1;

  MemoryResultSet(ResultSet rs, String[] columns) throws SQLException {
    this.columns=columns;
    // Resolves each name to its source index once, before any row is read.
    int[] internalColumns=new int[columns.length];
    for(int i=0; i<columns.length; i++)
      internalColumns[i]=rs.findColumn(columns[i]);
    ResultSetMetaData rsmd=rs.getMetaData();
    while(rs.next()) {
      Object[] data=new Object[columns.length];
      for(int i=0; i<columns.length; i++) {
        int ic=internalColumns[i];
        // national character columns are fetched as plain strings
        if(rsmd.getColumnType(ic)==Types.NVARCHAR)
          data[i]=rs.getString(ic);
        else
          data[i]=rs.getObject(ic);
      }
      this.data.addElement(data);
    }
    rs.close();
  }
  boolean next() {
    currentRow++;
    // Returns false once the cursor passes the last row, so an empty result gives false on the
    // first call.
    return(currentRow<data.size());
  }
  Object getObject(String column) throws SQLException {
    int i=findColumn(column);
    return ((Object[]) data.elementAt(currentRow))[i];
  }
  String getString(String column) throws SQLException {
    Object o=getObject(column);
    if(o==null)
      return(null);
    else
      return(o.toString());
  }
  int findColumn(String column) throws SQLException {
    for(int i=0; i<columns.length; i++) {
      // Matching ignores case, and if names repeat, the first match wins.
      if(column.equalsIgnoreCase(columns[i]))
        return(i);
    }
    throw new SQLException("Column '"+column+"'not found.");
  }
}
