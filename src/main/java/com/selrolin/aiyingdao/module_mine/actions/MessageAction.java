/*
 * Requests a user's message list and the details of one message over HTTP POST, and routes the
 * replies back to a MessageView. Each load method posts to an endpoint path. The reply later
 * arrives as an Action on the event bus, where MessageEvent matches its tag against that same path
 * to pick the DTO type and the view callback. registerBus must run before any reply can be
 * received, and unregisterBus stops delivery.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.MessageDetailsDto;
import com.selrolin.aiyingdao.module_mine.entity.MessageListDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.MessageView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageAction extends BaseAction<MessageView> {


    /**
     * Attaching the view here makes it available as view to the event handler, which calls it for
     * every reply it handles.
     */
    public MessageAction(RxAppCompatActivity rxActivity, MessageView view) {
        super(rxActivity);
        this.attachView(view);
    }

    public void registerBus() {
        register(this);
    }

    public void unregisterBus() {
        unregister(this);
    }

    /**
     * 消息详情
     */
    public void loadMessageDetail(final int messageId) {
        // The path string here must stay identical to the case label in MessageEvent, because that
        // label is how the reply is matched to this request. The user id goes under Imbaby-Uid in
        // the first map and the message id goes in the second.
        post("message/messageDetail.htm", false, new Manager() {
            @Override
            public void manager(HttpPostService service) {
                manager.execute(service.PostDataParamsQuery("message/messageDetail.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("id", messageId)));
            }
        });

    }

    /**
     * 消息列表
     */
    public void loadMessageList(final int currentPage) {
        // currentPage is forwarded as is, with no bounds check, so page numbering is whatever the
        // caller passes.
        post("message/messageList.htm", false, new Manager() {
            @Override
            public void manager(HttpPostService service) {
                manager.execute(service.PostDataParamsQuery("message/messageList.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("currentPage", currentPage)));
            }
        });
    }

    /**
     * Runs on the Android main thread, so the view callbacks below run on the UI thread. Because
     * sticky is true, registering also delivers the last sticky Action that was already posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MessageEvent(final Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        final String message = action.readMessage(action);
        // all() over this one-item Observable emits a single Boolean that is true only when the
        // error type equals 200. For example, 200 gives true and 500 gives false.
        Observable.just(action.getErrorType()).all(new Predicate<Integer>() {
            @Override
            public boolean test(@NonNull Integer integer) throws Exception {
                return integer == 200;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                L.e("xx", "输出返回结果 " + aBoolean);
                // Actions tagged with any other path match no case and are ignored here, even
                // though they arrive on the same bus.
                switch (action.getIdentifying()) {
                    case "message/messageList.htm"://消息列表
                        if (aBoolean) {
                            L.e("xx", "输出返回结果 " + action.getUserData().toString());

                            // The user data is turned back into its string form and parsed by Gson
                            // into a MessageListDto.
                            MessageListDto dto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<MessageListDto>() {
                            }.getType());
                            view.showMessageList(dto);

                        } else {
                            // On a non-200 code, the view receives the code and the message text
                            // read before the Observable started.
                            view.onError(action.getErrorType(), message);
                        }
                        break;
                    case "message/messageDetail.htm"://消息详情
                        if (aBoolean) {
                            L.e("xx", "输出返回结果 " + action.getUserData().toString());

                            MessageDetailsDto dto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<MessageDetailsDto>() {
                            }.getType());
                            view.showMessageDetails(dto);

                        } else {
                            view.onError(action.getErrorType(), message);
                        }
                        break;
                }
            }
        });

    }
}
