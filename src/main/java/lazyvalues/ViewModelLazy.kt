package lazyvalues

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(viewModelClass: KClass<VM>, storeProducer: () -> ViewModelStore) :
    Lazy<VM> by androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, { ViewModelProvider.NewInstanceFactory() })
