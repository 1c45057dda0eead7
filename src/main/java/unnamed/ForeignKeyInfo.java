/*
 * Describes one foreign key: its name, the referenced and referencing table names, the update and
 * delete actions, and two lists of column names.
 */
package unnamed;

import java.util.ArrayList;

public final class ForeignKeyInfo {
   public final ArrayList fkColNames;
   public final String fkTableName;
   public final String name;
   public final String onDelete;
   public final String onUpdate;
   public final ArrayList pkColNames;
   public final String pkTableName;

   public ForeignKeyInfo(String name, String pkTableName, String fkTableName, String onUpdate, String onDelete) {
      this.name = name;
      this.pkTableName = pkTableName;
      this.fkTableName = fkTableName;
      this.onUpdate = onUpdate;
      this.onDelete = onDelete;
      // Both column lists start empty. The fields are final, but the lists themselves stay
      // mutable, so columns can be added after construction.
      this.pkColNames = new ArrayList();
      this.fkColNames = new ArrayList();
   }

   @Override
   public final String toString() {
      String fkName = this.name;
      String pkTable = this.pkTableName;
      String fkTable = this.fkTableName;
      StringBuilder builder = new StringBuilder();
      builder.append("ForeignKey [fkName=");
      builder.append(fkName);
      builder.append(", pkTableName=");
      builder.append(pkTable);
      builder.append(", fkTableName=");
      builder.append(fkTable);
      builder.append(", pkColNames=");
      builder.append(pkColNames);
      builder.append(", fkColNames=");
      builder.append(fkColNames);
      builder.append("]");
      return builder.toString();
   }
}
