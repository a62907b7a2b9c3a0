/*
 * Declares user rebate queries: one paged list of rebate users and one paged list of per-user
 * rebate details, both taking the same UserReqDto.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.rebatedetail.RebateUserDetailResDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateUserResDto;
import cn.com.cyroza.rebate.model.rebatedetail.UserReqDto;
import cn.com.cyroza.rebate.page.PagedList;

public interface IRebateUserService {

    /**
     * @Description:获取返利用户列表
     */
    PagedList<RebateUserResDto> getRebateUserLst(UserReqDto userDto);

    /**
     * @Description:获取用户返利明细
     */
    PagedList<RebateUserDetailResDto> getRebateUserDetailLst(UserReqDto userDto);

}
