package cn.com.cyroza.rebate.service.man.impl;

import org.junit.jupiter.api.BeforeEach;
import org.mariadb.jdbc.MariaDbPoolDataSource;
import org.springframework.jdbc.core.JdbcTemplate;

import java.sql.SQLException;

/**
 * Tests over the MariaDB of db/setup.sh; every table is emptied before each test.
 */
abstract class DbTest {

    static final JdbcTemplate JDBC;

    static {
        try {
            JDBC = new JdbcTemplate(new MariaDbPoolDataSource("jdbc:mariadb://localhost:3306/rebate?user=rebate&password=rebate"));
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @BeforeEach
    void emptyTables() {
        for (String table : new String[]{"rebate_plan", "rebate_merchant_template", "rebate_estimate", "rebate_xpop_product", "rebate_detail",
                "rebate_invitee_friend", "rebate_invitee_merchant", "rebate_enter_merchant"}) {
            JDBC.update("delete from " + table);
        }
    }
}
