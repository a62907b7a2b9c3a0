/*
 * Builds per-user rebate reports from rebate_detail: a paged summary grouped by user and a paged
 * list of single rebate rows. Both are narrowed to one user when a user id is set. Status 1
 * amounts count as rebate money, status 0 amounts as frozen, and status 2 marks a sent-back row.
 * Every amount is divided by 100 in SQL. The summary's per-type columns are generated from
 * REBATE_TYPES, so their aliases match the DTO properties.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.rebatedetail.RebateUserDetailResDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateUserResDto;
import cn.com.cyroza.rebate.model.rebatedetail.UserReqDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebateUserService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 用户级返利汇总与明细
 */
public class RebateUserServiceImpl extends BaseServiceImpl implements IRebateUserService {

    /**
     * 返利类型 1 至 6 对应 RebateUserResDto 的字段名
     */
    private static final String[] REBATE_TYPES = {"share", "offline", "retail", "merchant_settled", "single_fixed_ratio", "friend_regist_ratio"};

    public RebateUserServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public CommonPagedList<RebateUserResDto> getRebateUserLst(UserReqDto userDto) {
        StringBuilder sql = new StringBuilder("select user_id user_name, sum(if(status = 1, rebate_amount, 0)) / 100 total_rebate_money,"
                + " sum(if(status = 0, rebate_amount, 0)) / 100 total_frozen_money");
        for (int i = 0; i < REBATE_TYPES.length; i++) {
            // Index i stands for rebate_type i + 1, and sent-back rows drop out of both per-type
            // figures. Summing the condition counts matching rows, because a true comparison is 1.
            // For example, rows (type 1, status 1, 300) and (type 1, status 2, 50) give
            // total_share_rebate_cnt 1 and total_share_rebate_money 3.0.
            String kept = "rebate_type = " + (i + 1) + " and status <> 2";
            sql.append(", sum(").append(kept).append(") total_").append(REBATE_TYPES[i]).append("_rebate_cnt, sum(if(").append(kept)
                    .append(", rebate_amount, 0)) / 100 total_").append(REBATE_TYPES[i]).append("_rebate_money");
        }
        return page(userDto, BeanPropertyRowMapper.newInstance(RebateUserResDto.class),
                sql.append(" from rebate_detail").toString(), " group by user_id order by user_id", "user_id = ?", userDto.getUserId());
    }

    public CommonPagedList<RebateUserDetailResDto> getRebateUserDetailLst(UserReqDto userDto) {
        BeanPropertyRowMapper<RebateUserDetailResDto> rowMapper = BeanPropertyRowMapper.newInstance(RebateUserDetailResDto.class);
        // A row with no plan_id gives a null process_id, which then fills a primitive property
        // with its default instead of failing. The detail test reads processId 0 for such a row.
        rowMapper.setPrimitivesDefaultedForNullValue(true);
        // Ordering by id after rebate_time keeps rows with equal times in a fixed order across
        // pages.
        return page(userDto, rowMapper, "select d.user_id user_name, d.rebate_time,"
                + " if(d.status = 1, d.rebate_amount, 0) / 100 rebate_money, if(d.status = 0, d.rebate_amount, 0) / 100 frozen_money,"
                + " d.status = 2 send_back, d.plan_id process_id, p.name process_name, d.rebate_type use_type"
                + " from rebate_detail d left join rebate_plan p on p.id = d.plan_id", " order by d.rebate_time desc, d.id desc",
                "d.user_id = ?", userDto.getUserId());
    }
}
