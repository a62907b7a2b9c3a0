/*
 * Paging base inherited by the list request DTOs.
 */
package cn.com.cyroza.rebate.model;

/**
 * 分页查询条件, pageIndex 从 1 开始
 */
public class PageConditionCommonDto extends CommonDto {

    private static final long serialVersionUID = 5291515959041425772L;

    /**
     * With nothing set, these defaults ask for the first page of 10 rows. The setters accept null
     * or zero without any check.
     */
    private Integer pageIndex = 1;
    private Integer pageSize = 10;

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
}
