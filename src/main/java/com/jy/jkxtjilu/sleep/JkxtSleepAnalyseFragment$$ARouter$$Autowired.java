/*
 * Fills the target fragment's sexIndex field with the int stored under "sexIndex" in its arguments
 * Bundle whenever ARouter injection runs for that fragment.
 */
package com.jy.jkxtjilu.sleep;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JkxtSleepAnalyseFragment$$ARouter$$Autowired implements ISyringe
{

    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService.class);
        JkxtSleepAnalyseFragment substitute = (JkxtSleepAnalyseFragment) target;
        // The fragment must already have arguments set; Bundle.getInt returns 0 when the key is
        // absent, which the fragment treats as the man image.
        substitute.sexIndex = substitute.getArguments()
                .getInt("sexIndex");
    }

}
