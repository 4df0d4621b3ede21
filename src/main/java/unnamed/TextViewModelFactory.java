package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torrovan.livegirls.data.TextRepository;

public class TextViewModelFactory implements ViewModelProvider.Factory {
    private final TextRepository repository;

    public TextViewModelFactory(TextRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored. Only TextViewModel may be asked for; any other class fails with
        // ClassCastException where the result is used.
        return (T) new TextViewModel(repository);
    }
}
