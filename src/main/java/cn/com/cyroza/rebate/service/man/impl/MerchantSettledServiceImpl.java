/*
 * Records settlement rebates for merchants and pages through them. MerchantSettledRebate asks the
 * plan service for the newest approved, active plan of type 2, loaded with its active rules only.
 * It takes the first rule and writes one rebate_enter_merchant row; without such a plan or rule it
 * writes nothing and returns false.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.dubbo.service.man.IDubboMerchantSettledService;
import cn.com.cyroza.rebate.model.merchantsettled.MerchantSettledDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanDto;
import cn.com.cyroza.rebate.model.plan.RebateRuleDto;
import cn.com.cyroza.rebate.model.rebatedetail.ItemReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateEnterMerchantDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IMerchantSettledService;
import cn.com.cyroza.rebate.service.man.IRebatePlanService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 入驻商返利: 按生效的入驻商方案的第一条生效规则生成
 */
public class MerchantSettledServiceImpl extends BaseServiceImpl implements IMerchantSettledService, IDubboMerchantSettledService {

    private final IRebatePlanService rebatePlanService;

    public MerchantSettledServiceImpl(JdbcTemplate jdbcTemplate, IRebatePlanService rebatePlanService) {
        super(jdbcTemplate);
        this.rebatePlanService = rebatePlanService;
    }

    public boolean MerchantSettledRebate(MerchantSettledDto merchantDto) {
        RebatePlanDto query = new RebatePlanDto();
        // Merchant id stays null, so getPlanByType accepts a plan of this type for any merchant.
        query.setType(2);
        RebatePlanDto plan = rebatePlanService.getPlanByType(query);
        if (plan == null || plan.getRuleList().isEmpty()) {
            return false;
        }
        // Rules arrive ordered by id, so when several are active the oldest one sets the ratio.
        RebateRuleDto rule = plan.getRuleList().get(0);
        // Rebate is amount * ratio / 100, rounded; for example, amount 12345 at ratio 5 stores
        // 617. Nothing here prevents a second row for the same merchant.
        jdbcTemplate.update("insert into rebate_enter_merchant (merchant_id, merchant_name, plan_id, amount, rebate_amount) values (?, ?, ?, ?, ?)",
                merchantDto.getMerchantId(), merchantDto.getMerchantName(), plan.getId(), merchantDto.getAmount(),
                Math.round(merchantDto.getAmount() * rule.getRatio() / 100));
        return true;
    }

    public CommonPagedList<RebateEnterMerchantDto> getEnterMerchantRebate(ItemReqDto itemReq) {
        // Only merchantId narrows the list; rows come newest first, with id ordering rows that
        // share a create time.
        return page(itemReq, BeanPropertyRowMapper.newInstance(RebateEnterMerchantDto.class),
                "select * from rebate_enter_merchant", " order by create_time desc, id desc", "merchant_id = ?", itemReq.getMerchantId());
    }
}
