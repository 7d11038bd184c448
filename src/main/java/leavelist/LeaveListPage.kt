/*
 * Shows one list of staff leave requests in a RecyclerView built in code. The items travel in the
 * arguments bundle as a serializable ArrayList, so a page recreated through the no-argument
 * constructor can still read them. Each row shows the name and the joined document paths, and its
 * document text gets a LeaveAttachmentClickListener for that item.
 */
package leavelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.leave.DocumentPathFunction
import app.leave.EmpLeaveViewHolder
import app.leave.LeaveAttachmentClickListener
import bindings.StdLeaveRequestBinding
import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse.LeaveColl
import dynamic.school.newVieEngBoa.R
import recycler.RecyclerAdapter
import recycler.RecyclerHolder
import utils.BindingUtils

/** A tab of staff leave requests; a row's document opens on a tap. */
class LeaveListPage() : Fragment() {
    constructor(items: List<LeaveColl>) : this() {
        // An ArrayList copy is made because bundleOf needs a Serializable value. The items
        // themselves must also be serializable for the bundle to be saved.
        arguments = bundleOf("items" to ArrayList(items))
    }

    /**
     * Lazy, so the arguments are read once, on first use. A page created without arguments throws
     * here.
     */
    private val items by lazy { requireArguments().getSerializable("items") as List<LeaveColl> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = RecyclerView(requireContext()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerAdapter() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
                // attachToRoot is false, leaving RecyclerView to add the row. The cast requires
                // the inflated binding to be a StdLeaveRequestBinding.
                val binding = BindingUtils.inflate(parent, "parent", R.layout.item_std_leave_request, parent, false) as StdLeaveRequestBinding
                return EmpLeaveViewHolder(binding.root).also { it.binding = binding }
            }

            override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
                val item = items[position]
                (holder as EmpLeaveViewHolder).binding.tvName.text = item.name
                // joinToString's default separator gives paths like a, b for two documents, and an
                // empty string when there are no documents.
                holder.binding.tvDocument.text = item.documentColl.map(DocumentPathFunction.INSTANCE).joinToString()
                // A new listener is set on every bind, so a recycled row's tap always refers to
                // its current item.
                holder.binding.tvDocument.setOnClickListener(LeaveAttachmentClickListener(item, 0))
            }
        }
    }
}
