/*
 * Runs one save of an edited action as a resumable coroutine body. invoke makes a fresh instance
 * through create and starts it at label 0, which builds the saved Action and calls the DAO. If the
 * DAO suspends, the coroutine later resumes into label 1 with the outcome. In both cases
 * afterAction runs only after the insert or update has finished without failure.
 */
package app.route.editor;

import app.model.Action;
import app.util.AppUtils;

import com.dorrorix.quickroute.extra.ExtraListViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block that menu Done launches: saves the view model's action with its edited extras
 * (insert when new, else update), then calls afterAction.
 */
public final class SaveExtrasAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtraListViewModel model;
    public final Function0<Unit> afterAction;
    /**
     * Resume point: 0 before the DAO call and 1 after it; any other value means the body was
     * resumed without being started.
     */
    public int label;

    public SaveExtrasAction(ExtraListViewModel model, Function0<Unit> afterAction, Continuation<? super SaveExtrasAction> completion) {
        super(2, (Continuation) completion);
        this.model = model;
        this.afterAction = afterAction;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveExtrasAction(model, afterAction, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SaveExtrasAction) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (label) {
            case 0:
                AppUtils.throwOnFailure($result);
                Action action = model.action;
                // Keeps the action's name, activity, package and actionId, but takes its extras
                // from model.extras, the list edited on screen.
                Action saved = new Action(action.name, action.actName, action.packageName, model.extras, action.actionId);
                // Set before the call, so that a suspended DAO call resumes into case 1 instead of
                // repeating the write.
                label = 1;
                Object done = model.isNewItem ? model.actionDao.insert(saved, this) : model.actionDao.update(saved, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            case 1:
                AppUtils.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        afterAction.invoke();
        return Unit.INSTANCE;
    }
}
