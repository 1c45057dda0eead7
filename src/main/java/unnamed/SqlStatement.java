/*
 * Contract for a statement that exposes its SQL text and binds itself onto a SqliteProgram.
 */
package unnamed;

public interface SqlStatement {
  public void bindTo(SqliteProgram program);

  public String getSql();

}
