/*
 * Coroutine body with two modes, picked by the constructor that built it: mode 0 carries a
 * Context, mode 1 a SuccessCallback and an Action. Both act on a JSON document that may be null.
 * Mode 0 launches a UnitQueryCoroutine on the IO dispatcher when the document is null, and
 * otherwise shows a message that the unit name already exists. Mode 1 turns a present document
 * into a UnitInfo for the success callback and runs the Action when it is null. invoke builds a
 * fresh copy bound to the given continuation through create and runs that copy's body.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

public final class UnitSetupCoroutine extends SuspendLambda implements Function2 {
   /**
    * Either 0 or 1, fixed by the constructor. Every method switches on it, and create keeps it by
    * calling the matching constructor.
    */
   public final int caseIndex;
   public final JSONObject json;
   public final String unitName;
   public final Function1 callback;
   /**
    * Holds a Context in mode 0 and an Action in mode 1; it is cast back according to caseIndex.
    */
   public final Object argument;

   /**
    * Mode 1 constructor. The arity 2 passed to super matches Function2.
    */
   public UnitSetupCoroutine(JSONObject json, SuccessCallback callback, String unitName, Action argument, Continuation completion) {
      super(2, completion);
      this.caseIndex = 1;
      this.json = json;
      this.callback = callback;
      this.unitName = unitName;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int caseIndex = this.caseIndex;
      Object unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch (caseIndex) {
         case 0:
            ((UnitSetupCoroutine)this.create(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
         default:
            ((UnitSetupCoroutine)this.create(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      int caseIndex = this.caseIndex;
      Object argument = this.argument;
      switch (caseIndex) {
         case 0:
         {
            Function1 callback = this.callback;
            Context context = (Context)argument;
            return new UnitSetupCoroutine(this.json, this.unitName, callback, context, completion);
         }
         default:
         {
            SuccessCallback callback = (SuccessCallback)this.callback;
            String unitName = this.unitName;
            Action action = (Action)argument;
            return new UnitSetupCoroutine(this.json, callback, unitName, action, completion);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int caseIndex = this.caseIndex;
      Object unit = Unit.INSTANCE;
      Object argument = this.argument;
      JSONObject json = this.json;
      switch (caseIndex) {
         case 0:
         {
            Context context = (Context)argument;
            // Rethrows when the resumed result is a failure, before any other work.
            ResultKt.throwOnFailure(result);
            if (json == null) {
               ContextLambda onError = new ContextLambda(20, context);
               // The query runs in a new scope on Dispatchers.IO rather than in this coroutine's
               // scope, so this coroutine's cancellation does not reach it.
               CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new UnitQueryCoroutine(this.unitName, onError, this.callback, null, 12), 3);
            } else {
               CommonUtils.show(context, "Název jednotky už existuje");
            }

            return unit;
         }
         default:
            // Rethrows when the resumed result is a failure, before the document is read.
            ResultKt.throwOnFailure(result);
            if (json != null) {
               JSONObject fields = json.optJSONObject("fields");
               // This label is kept when fields, fields.name or its stringValue is missing.
               String displayName = "Neznámá jednotka";
               if (fields != null) {
                  JSONObject nameField = fields.optJSONObject("name");
                  if (nameField != null) {
                     String storedName = nameField.optString("stringValue", "Neznámá jednotka");
                     if (storedName != null) {
                        displayName = storedName;
                     }
                  }
               }

               String documentName = json.optString("name", "");
               // Takes the text after the last '/' and keeps the whole name when there is none;
               // "a/b/c" gives "c", and a missing name gives "". The third UnitInfo value is
               // unitName uppercased with Locale.ROOT.
               String cityName = StringsKt.substringAfterLast(documentName, '/', documentName);
               ((SuccessCallback)this.callback).onSuccess(new UnitInfo(cityName, displayName, Objects.requireNonNull(this.unitName.toUpperCase(Locale.ROOT))));
            } else {
               ((Action)argument).run();
            }

            return unit;
      }
   }

   /**
    * Mode 0 constructor, which create also uses to copy a mode 0 instance.
    */
   public UnitSetupCoroutine(JSONObject json, String unitName, Function1 callback, Context argument, Continuation completion) {
      super(2, completion);
      this.caseIndex = 0;
      this.json = json;
      this.unitName = unitName;
      this.callback = callback;
      this.argument = argument;
   }
}
