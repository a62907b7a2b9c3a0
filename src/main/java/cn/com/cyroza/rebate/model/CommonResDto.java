/*
 * Marker base for response DTOs; it adds no fields to CommonDto.
 */
package cn.com.cyroza.rebate.model;

/**
 * 返回对象基类
 */
public class CommonResDto extends CommonDto {

    private static final long serialVersionUID = 8222845986255429769L;

}
