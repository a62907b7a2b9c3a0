package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.CommonBoolResDto;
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
     * 先统计整个查询的行数, 再取第 pageIndex 页 (从 1 开始, 默认 1, 每页默认 10 行)
     */
    protected <T> CommonPagedList<T> page(Integer pageIndex, Integer pageSize, CharSequence sql, List<Object> args, RowMapper<T> rowMapper) {
        CommonPagedList<T> page = new CommonPagedList<T>();
        page.setPageIndex(pageIndex == null ? 1 : pageIndex);
        page.setPageSize(pageSize == null ? 10 : pageSize);
        page.setTotalCount(jdbcTemplate.queryForObject("select count(*) from (" + sql + ") t", Long.class, args.toArray()));
        List<Object> pageArgs = new ArrayList<Object>(args);
        pageArgs.add((page.getPageIndex() - 1) * page.getPageSize());
        pageArgs.add(page.getPageSize());
        page.setList(jdbcTemplate.query(sql + " limit ?, ?", rowMapper, pageArgs.toArray()));
        return page;
    }

    /**
     * 追加一个可选条件, value 为 null 时不过滤
     */
    protected static void filter(StringBuilder sql, List<Object> args, String condition, Object value) {
        if (value != null) {
            sql.append(" and ").append(condition);
            args.add(value);
        }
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
        res.setMessage(success ? null : message);
        return res;
    }
}
