/*
 * Two string fields: a deposit total and a user level.
 */
package kr.e777.daeriya.jang1007.vo;

public class WithdrawInfoVO
{
    public String total_deposit;
    public String userLevel;
}
