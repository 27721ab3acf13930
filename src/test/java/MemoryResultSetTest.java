/*
 * Tests MemoryResultSet against a two-row H2 in-memory query, reading the copied rows after the
 * source connection is closed.
 */
import static org.junit.Assert.*;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.junit.Test;

public class MemoryResultSetTest {
  MemoryResultSet copy(String... columns) throws SQLException {
    Connection con=DriverManager.getConnection("jdbc:h2:mem:");
    ResultSet rs=con.createStatement().executeQuery("SELECT * FROM (VALUES (1, 'a'), (2, NULL)) T(ID, NAME)");
    MemoryResultSet mrs=new MemoryResultSet(rs, columns);
    // The constructor must leave the source result set closed.
    assertTrue(rs.isClosed());
    con.close();
    return(mrs);
  }
  @Test public void copiesEveryRow() throws SQLException {
    MemoryResultSet mrs=copy("ID", "NAME");
    assertTrue(mrs.next());
    assertEquals(1, mrs.getObject("ID"));
    assertTrue(mrs.next());
    assertFalse(mrs.next());
  }
  @Test public void readsByName() throws SQLException {
    // Only NAME is copied, in lower case; lookups in other cases still find it, and the uncopied
    // ID must throw SQLException.
    MemoryResultSet mrs=copy("name");
    mrs.next();
    assertEquals("a", mrs.getString("Name"));
    mrs.next();
    assertNull(mrs.getString("NAME"));
    try {
      mrs.getObject("ID");
      fail();
    } catch(SQLException e) {
    }
  }
}
