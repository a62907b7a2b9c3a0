/*
 * Base class for the service tests. The static initializer builds one JdbcTemplate from
 * RebateProvider, and every subclass uses it. Rows of eight rebate tables are deleted before each
 * test, and detail() seeds rebate_detail rows with fixed values.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.RebateProvider;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.jdbc.core.JdbcTemplate;

import java.sql.SQLException;

/**
 * Tests over the MariaDB of db/setup.sh; every table is emptied before each test.
 */
abstract class DbTest {

    static final JdbcTemplate JDBC;

    static {
        try {
            // A static initializer cannot throw the checked SQLException, so the failure is
            // rethrown unchecked and the class fails to initialize.
            JDBC = RebateProvider.jdbcTemplate();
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

    /**
     * A rebate_detail row of batch 1 named "sku" + skuId and "shop" + merchantId; order amount 1000, platform amount 10.
     */
    static void detail(long orderNo, long skuId, long userId, long merchantId, int status, int rebateType, long rebateAmount) {
        // skuId and merchantId are each bound twice, once as the id and once inside concat. Every
        // row gets buyer 99, buy_num 2 and order_status 3, and both times are now(); tests shift
        // them afterwards.
        JDBC.update("insert into rebate_detail (total_no, order_no, sku_id, sku_name, buy_num, merchant_id, merchant_name, user_id, buyer_id,"
                + " rebate_type, order_amount, rebate_amount, platform_amount, status, order_status, create_time, rebate_time)"
                + " values (1, ?, ?, concat('sku', ?), 2, ?, concat('shop', ?), ?, 99, ?, 1000, ?, 10, ?, 3, now(), now())",
                orderNo, skuId, skuId, merchantId, merchantId, userId, rebateType, rebateAmount, status);
    }
}
