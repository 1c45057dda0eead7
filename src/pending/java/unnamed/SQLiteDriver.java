package unnamed;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.TreeSet;

import org.sqlite.SQLiteConfig$Pragma;

public final class SQLiteDriver implements Driver {
    public static final DriverLogger LOGGER = new DriverLogger(SQLiteDriver.class);

    static {
        try {
            DriverManager.registerDriver(new SQLiteDriver());
        } catch (SQLException e) {
            LOGGER.log(new DateFormatFactory((byte) 8), e);
        }
    }

    @Override
    public final boolean acceptsURL(String url) {
        return url != null && url.toLowerCase().startsWith("jdbc:sqlite:");
    }

    @Override
    public final Connection connect(String url, Properties properties) throws SQLException {
        if (url != null && url.toLowerCase().startsWith("jdbc:sqlite:")) {
            String trim = url.trim();
            return new Connection2(trim, trim.substring(12), properties);
        }
        return null;
    }

    @Override
    public final int getMajorVersion() {
        DriverLogger logger = VersionInfoHolder.LOGGER;
        String[] parts = VersionString.VERSION.split("\\.");
        if (parts.length > 0) {
            return Integer.parseInt(parts[0]);
        }
        return 1;
    }

    @Override
    public final int getMinorVersion() {
        DriverLogger logger = VersionInfoHolder.LOGGER;
        String[] parts = VersionString.VERSION.split("\\.");
        if (parts.length > 1) {
            return Integer.parseInt(parts[1]);
        }
        return 0;
    }

    @Override
    public final DriverPropertyInfo[] getPropertyInfo(String url, Properties properties) {
        TreeSet names = PragmaSettings.NAMES;
        SQLiteConfig$Pragma[] pragmas = SQLiteConfig$Pragma.values();
        DriverPropertyInfo[] infos = new DriverPropertyInfo[pragmas.length];
        int index = 0;
        for (SQLiteConfig$Pragma pragma : SQLiteConfig$Pragma.values()) {
            DriverPropertyInfo info = new DriverPropertyInfo(pragma.pragmaName, (String) null);
            info.choices = pragma.choices;
            info.description = pragma.description;
            info.required = false;
            infos[index] = info;
            index++;
        }
        return infos;
    }

    @Override
    public final boolean jdbcCompliant() {
        return false;
    }
}
