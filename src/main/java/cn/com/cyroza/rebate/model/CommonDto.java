/*
 * Root of the DTO tree; it makes every subclass Serializable for remote calls.
 */
package cn.com.cyroza.rebate.model;

import java.io.Serializable;

/**
 * 所有传输对象的基类
 */
public class CommonDto implements Serializable {

    private static final long serialVersionUID = 8786421096319948855L;

}
