/*
 * Pipeline step that, when the K field of the step data is true, runs CardDataProvider's output
 * through validation, parsing, storing and finishing handlers, and otherwise skips.
 */
package com.s.steps;

import com.s.callback.Callback;
import com.s.carddata.CardData;
import com.s.dj.CardDataProvider;
import com.s.handlers.FinishHandler;
import com.s.handlers.ParseHandler;
import com.s.handlers.StoreHandler;
import com.s.handlers.ValidationHandler;
import com.s.pipeline.DataProvider;
import com.s.pipeline.Pipeline;
import com.s.pipeline.Step;
import com.s.pipeline.StepContext;
import com.s.validation2.ByteLengthValidator;

public final class CardDataStep implements Step {
    private final DataProvider<CardData> terminal;

    private CardDataStep(DataProvider<CardData> terminal2) {
        this.terminal = terminal2;
    }

    public CardDataStep() {
        this(new CardDataProvider());
    }

    @Override
    public void execute(StepContext data) {
        if (data.getData().K) {
            // The handlers run in the order they are added. The validator accepts an 8-byte head
            // followed by 0 to 24 ten-byte blocks: 38 bytes passes with 3 blocks, while 37 fails.
            data.run(this.terminal, new Pipeline().add(new ValidationHandler(new ByteLengthValidator())).add(new ParseHandler()).add(new StoreHandler()).add(new FinishHandler()));
        } else {
            data.skip();
        }
    }

    @Override
    public void dispatch(Callback callback, Object o) {
        // o must be a StepContext, since any other type fails the cast.
        Step.DefaultImpls.dispatch(this, callback, (StepContext) o);
    }
}
