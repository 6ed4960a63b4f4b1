package kr.e777.daeriya.jang1007.vo;

/**
 * The answer to EDIT_AREA; only its status is read.
 */
public class EditAreaVO
{
}
