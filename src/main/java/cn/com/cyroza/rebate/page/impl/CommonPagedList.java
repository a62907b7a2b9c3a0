/*
 * Mutable, serializable PagedList that BaseServiceImpl.page fills. It holds the page index and
 * size after defaults, the row count of the whole unpaged query, and the rows of the requested
 * page. Java serialization of an instance also needs every element of type T to be serializable.
 */
package cn.com.cyroza.rebate.page.impl;

import cn.com.cyroza.rebate.page.PagedList;

import java.io.Serializable;
import java.util.List;

/**
 * 可经 dubbo 传输的分页结果
 */
public class CommonPagedList<T> implements PagedList<T>, Serializable {

    private static final long serialVersionUID = -2734405841539187340L;

    private Integer pageIndex;
    private Integer pageSize;
    /**
     * Primitive long, so it reads 0 until page sets the count.
     */
    private long totalCount;
    private List<T> list;

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
