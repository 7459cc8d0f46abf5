/*
 * Zero-argument Kotlin function wrapping one LocalRepositoryImpl; invoke returns
 * LocalRepositoryImpl.r applied to it, a method letter that differs from the class suffix, when
 * called.
 */
package app.push.storage;

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final  class LocalRepositorySupplierV  implements Function0 {

    public final LocalRepositoryImpl subject;



     public LocalRepositorySupplierV(LocalRepositoryImpl subject) {
         this.subject = subject;
      }


     @Override
    public final Object invoke() {
        return   LocalRepositoryImpl.r(subject);
    }

}
