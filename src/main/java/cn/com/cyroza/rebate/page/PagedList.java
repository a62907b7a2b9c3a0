package cn.com.cyroza.rebate.page;

import java.util.List;

/**
 * 分页结果: 页码从 1 开始, totalCount 为整个查询的行数
 */
public interface PagedList<T> {

    Integer getPageIndex();

    Integer getPageSize();

    /**
     * Counts all matching rows, not only those in getList.
     */
    long getTotalCount();

    List<T> getList();
}
