package kr.e777.daeriya.jang1007.network;

import kr.e777.daeriya.jang1007.vo.EditAreaVO;
import kr.e777.daeriya.jang1007.vo.InitVO;
import kr.e777.daeriya.jang1007.vo.WithdrawInfoVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every request goes to the same address with a JSON string as its body; the server tells them
 * apart by the tag that DefaultRestClient sends with them.
 */
public interface RetrofitService
{
    /**
     * Each method only names the VO that the answer is parsed into; the path is the same for all
     * three.
     */
    @POST("app/api.php")
    Call<InitVO> init(@Body String json);

    @POST("app/api.php")
    Call<WithdrawInfoVO> withdrawInfo(@Body String json);

    @POST("app/api.php")
    Call<EditAreaVO> editArea(@Body String json);
}
