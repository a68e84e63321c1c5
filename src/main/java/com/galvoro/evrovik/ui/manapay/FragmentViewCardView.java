/*
 * Callbacks a card-viewing view implements to get the outcome of card removal, of setting a
 * primary card, and the haveConsult notification.
 */
package com.galvoro.evrovik.ui.manapay;

import com.galvoro.core.mvp.BaseTiView;
import com.galvoro.evrovik.data.model.manapay.CardInfo;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface FragmentViewCardView extends BaseTiView {
    void  removeCardDone();
    void  removeCardError(Response<ResponseBody> response);
    void doneSetPrimaryCard(CardInfo cardInfo);

    void haveConsult();
}
