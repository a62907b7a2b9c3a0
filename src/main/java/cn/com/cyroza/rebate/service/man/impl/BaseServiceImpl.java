/*
 * Shared base for the rebate service implementations; it holds one JdbcTemplate and builds
 * parameterized SQL from optional filters. where turns pairs of condition text and value into an
 * AND chain, dropping pairs whose value is null. page runs that SQL twice: once wrapped in a
 * count, then with a MySQL-style limit for the requested page.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.PageConditionCommonDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 各服务实现的基类: 持有 JdbcTemplate 与分页查询
 */
public abstract class BaseServiceImpl {

    protected final JdbcTemplate jdbcTemplate;

    protected BaseServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * 一页结果: 先统计整个查询的行数, 再取第 pageIndex 页 (从 1 开始, 默认 1, 每页默认 10 行); suffix 接在条件之后
     */
    protected <T> CommonPagedList<T> page(PageConditionCommonDto req, RowMapper<T> rowMapper, String select, String suffix, Object... conditions) {
        List<Object> args = new ArrayList<Object>();
        String sql = where(select, args, conditions) + suffix;
        CommonPagedList<T> page = new CommonPagedList<T>();
        page.setPageIndex(req.getPageIndex() == null ? 1 : req.getPageIndex());
        page.setPageSize(req.getPageSize() == null ? 10 : req.getPageSize());
        // Wrapping the whole statement, group by included, means grouped queries count groups
        // rather than raw rows.
        page.setTotalCount(jdbcTemplate.queryForObject("select count(*) from (" + sql + ") t", Long.class, args.toArray()));
        // The offset is (pageIndex - 1) * pageSize; page 3 with 10 rows skips 20. The filter
        // values are already in args, so offset and size bind last, matching the two trailing
        // placeholders.
        args.add((page.getPageIndex() - 1) * page.getPageSize());
        args.add(page.getPageSize());
        page.setList(jdbcTemplate.query(sql + " limit ?, ?", rowMapper, args.toArray()));
        return page;
    }

    /**
     * select 加上 where 与 conditions 中值不为 null 的条件: conditions 为成对的条件与值, 值依次放入 args
     */
    protected static String where(String select, List<Object> args, Object... conditions) {
        // The constant-true start lets every real condition begin with "and", including the first.
        StringBuilder sql = new StringBuilder(select).append(" where 1 = 1");
        for (int i = 0; i < conditions.length; i += 2) {
            // Entries are read as (text, value) pairs, so conditions must hold an even number of
            // entries and each text needs exactly one placeholder for its value.
            if (conditions[i + 1] != null) {
                sql.append(" and ").append(conditions[i]);
                args.add(conditions[i + 1]);
            }
        }
        return sql.toString();
    }

    /**
     * 包含匹配的参数, null 仍为 null
     */
    protected static String contains(String value) {
        return value == null ? null : "%" + value + "%";
    }

    protected static CommonBoolResDto result(boolean success, String message) {
        CommonBoolResDto res = new CommonBoolResDto();
        res.setSuccess(success);
        // The message is cleared on success, so callers only see it on failure.
        res.setMessage(success ? null : message);
        return res;
    }
}
