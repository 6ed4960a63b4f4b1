package kr.e777.daeriya.jang1007.ui;

/**
 * Opens as its own screen under the title that the manifest gives it.
 */
public class DepositActivity extends BaseActivity
{
}
